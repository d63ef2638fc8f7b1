/*
 * Holds only the status code of the invoice request reply; there is no field for data.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 申请开票（invoice/add）的返回：只读 status。
 */
public class MyInvoiceRefuseResultBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
