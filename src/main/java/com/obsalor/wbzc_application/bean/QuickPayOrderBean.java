/*
 * Holds a status code and a data string; data stays null until set and is not checked for format
 * here.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 快捷支付下单（product/order）的返回：data 为订单号。
 */
public class QuickPayOrderBean {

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
