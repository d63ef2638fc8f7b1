/*
 * Read-only: the fields have getters but no setters, so only a parser that writes fields directly
 * can fill them.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 订单支付状态（order/status，Gson 解析）：data 为 0 表示已支付。
 */
public class CheckPayStatusBean {

    private int status;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
