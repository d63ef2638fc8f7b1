/*
 * Holds the apply reply; data is the order number as text and stays null if the reply has none.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 申请会员（user/vip/add）的返回：data 为会员订单号。
 */
public class MemberApplyBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
