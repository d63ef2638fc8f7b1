/*
 * Serializable holder for the three strings of an audit detail entry: a name, a price and a time,
 * each with its own getter and setter.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * 审核详情的实体类
 */
public class AuditDetailBean implements Serializable {
    private String detail_TvName;
    /**
     * The price is kept as text, so any number parsing or formatting is left to the callers.
     */
    private String detail_Tvprice;
    private String detail_Tvtime;

    public String getDetail_TvName() {
        return detail_TvName;
    }

    public void setDetail_TvName(String detail_TvName) {
        this.detail_TvName = detail_TvName;
    }

    public String getDetail_Tvprice() {
        return detail_Tvprice;
    }

    public void setDetail_Tvprice(String detail_Tvprice) {
        this.detail_Tvprice = detail_Tvprice;
    }

    public String getDetail_Tvtime() {
        return detail_Tvtime;
    }

    public void setDetail_Tvtime(String detail_Tvtime) {
        this.detail_Tvtime = detail_Tvtime;
    }
}
