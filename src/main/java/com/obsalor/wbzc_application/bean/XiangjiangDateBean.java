/*
 * Pairs a date String with a price String; because the price is text, any sum or comparison needs
 * parsing outside this class.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 会议室预订的日期按钮：日期与当天价格。
 */
public class XiangjiangDateBean {

    private String select_date;
    private String price;

    public String getSelect_date() {
        return select_date;
    }

    public void setSelect_date(String select_date) {
        this.select_date = select_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
