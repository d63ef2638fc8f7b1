/*
 * Order query row made of six strings: project name, duration, price, order content, order status
 * and order number id. Each has a plain getter and setter with no conversion. The class is
 * Serializable, and every field stays null until set.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class OrderQueryBean implements Serializable{
    /**
     * All six values are strings, including duration, price and status, so sorting or arithmetic
     * on them needs parsing by the caller.
     */
    private String orderQuery_ProjectName;
    private String orderQuery_duration;
    private String orderQuery_price;
    private String orderQuery_orderContent;
    private String orderQuery_orderStatus;
    /**
     * orderNumberId is declared last but its accessors come first; declaration order has no effect
     * on behaviour.
     */
    private String orderQuery_orderNumberId;

    public String getOrderQuery_orderNumberId() {
        return orderQuery_orderNumberId;
    }

    public void setOrderQuery_orderNumberId(String orderQuery_orderNumberId) {
        this.orderQuery_orderNumberId = orderQuery_orderNumberId;
    }

    public String getOrderQuery_orderStatus() {
        return orderQuery_orderStatus;
    }

    public void setOrderQuery_orderStatus(String orderQuery_orderStatus) {
        this.orderQuery_orderStatus = orderQuery_orderStatus;
    }

    public String getOrderQuery_orderContent() {
        return orderQuery_orderContent;
    }

    public void setOrderQuery_orderContent(String orderQuery_orderContent) {
        this.orderQuery_orderContent = orderQuery_orderContent;
    }

    public String getOrderQuery_ProjectName() {
        return orderQuery_ProjectName;
    }

    public void setOrderQuery_ProjectName(String orderQuery_ProjectName) {
        this.orderQuery_ProjectName = orderQuery_ProjectName;
    }

    public String getOrderQuery_duration() {
        return orderQuery_duration;
    }

    public void setOrderQuery_duration(String orderQuery_duration) {
        this.orderQuery_duration = orderQuery_duration;
    }

    public String getOrderQuery_price() {
        return orderQuery_price;
    }

    public void setOrderQuery_price(String orderQuery_price) {
        this.orderQuery_price = orderQuery_price;
    }
}
