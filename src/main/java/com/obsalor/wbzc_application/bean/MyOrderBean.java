/*
 * Serializable holder for one order: number, status, content, project name, cycle and a long
 * amount. Accessors store and return values with no validation, so status and content keep
 * whatever text the caller supplies.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 *  desc：我的订单实体类
 */

public class MyOrderBean implements Serializable {

    //订单编号
    public String getOrderNamuber() {
        return orderNamuber;
    }

    public void setOrderNamuber(String orderNamuber) {
        this.orderNamuber = orderNamuber;
    }

    /**
     * The order number is a string, so leading zeros and non-digit characters survive unchanged.
     */
    private String orderNamuber;

    //订单状态（进行中，已经过期）
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    private String orderStatus;

    //消费内容（本地B2B,会员产品）
    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    private String orderContent;

    //订单项目名称
    public String getOrderProjectName() {
        return orderProjectName;
    }

    public void setOrderProjectName(String orderProjectName) {
        this.orderProjectName = orderProjectName;
    }

    private String orderProjectName;

    //订单周期（开始时间-结束时间）
    public String getOrderProjectCycle() {
        return orderProjectCycle;
    }

    public void setOrderProjectCycle(String orderProjectCycle) {
        this.orderProjectCycle = orderProjectCycle;
    }

    private String orderProjectCycle;

    //价格
    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    /**
     * Stored as a long, so it reads 0 until set and holds whole numbers only.
     */
    private long money;
}
