/*
 * Receipt row for an entry with no invoice. It has content, price and time text, a time-group
 * string and a checked flag, each read and written through plain getters and setters with no
 * validation or conversion. It implements Serializable, so an instance can be passed whole
 * wherever Java serialization is used, and each string stays null until its setter runs.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class MyReceiptNoinvoiceBean implements Serializable {
    /**
     * Price and time are kept as strings, so any formatting, parsing or arithmetic on them is left
     * to callers.
     */
    private String myreceiptnoinvoice_centent, myreceiptnoinvoice_price, myreceiptnoinvoice_time;

    public String getMyreceiptnoinvoice_timegroup() {
        return myreceiptnoinvoice_timegroup;
    }

    public void setMyreceiptnoinvoice_timegroup(String myreceiptnoinvoice_timegroup) {
        this.myreceiptnoinvoice_timegroup = myreceiptnoinvoice_timegroup;
    }

    /**
     * The boolean getter uses the get prefix rather than is, and the flag is false until
     * setMyreceiptnoinvoice_checkStatus is called.
     */
    public boolean getMyreceiptnoinvoice_checkStatus() {
        return myreceiptnoinvoice_checkStatus;
    }

    public void setMyreceiptnoinvoice_checkStatus(boolean myreceiptnoinvoice_checkStatus) {
        this.myreceiptnoinvoice_checkStatus = myreceiptnoinvoice_checkStatus;
    }

    private boolean myreceiptnoinvoice_checkStatus;
    private String myreceiptnoinvoice_timegroup;

    public String getMyreceiptnoinvoice_centent() {
        return myreceiptnoinvoice_centent;
    }

    public void setMyreceiptnoinvoice_centent(String myreceiptnoinvoice_centent) {
        this.myreceiptnoinvoice_centent = myreceiptnoinvoice_centent;
    }

    public String getMyreceiptnoinvoice_price() {
        return myreceiptnoinvoice_price;
    }

    public void setMyreceiptnoinvoice_price(String myreceiptnoinvoice_price) {
        this.myreceiptnoinvoice_price = myreceiptnoinvoice_price;
    }

    public String getMyreceiptnoinvoice_time() {
        return myreceiptnoinvoice_time;
    }

    public void setMyreceiptnoinvoice_time(String myreceiptnoinvoice_time) {
        this.myreceiptnoinvoice_time = myreceiptnoinvoice_time;
    }
}
