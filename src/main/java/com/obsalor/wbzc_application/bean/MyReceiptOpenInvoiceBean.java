/*
 * Opened-invoice row made of three strings: title, price and time. It has plain accessors and no
 * checks, implements Serializable, and each field stays null until its setter runs.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class MyReceiptOpenInvoiceBean implements Serializable{

    /**
     * Price is text here, so this class never computes with it and shows whatever string it was
     * given.
     */
    private String myreceiptopeninvoice_title,myreceiptopeninvoice_price,myreceiptopeninvoice_time;

    public String getMyreceiptopeninvoice_title() {
        return myreceiptopeninvoice_title;
    }

    public void setMyreceiptopeninvoice_title(String myreceiptopeninvoice_title) {
        this.myreceiptopeninvoice_title = myreceiptopeninvoice_title;
    }

    public String getMyreceiptopeninvoice_price() {
        return myreceiptopeninvoice_price;
    }

    public void setMyreceiptopeninvoice_price(String myreceiptopeninvoice_price) {
        this.myreceiptopeninvoice_price = myreceiptopeninvoice_price;
    }

    public String getMyreceiptopeninvoice_time() {
        return myreceiptopeninvoice_time;
    }

    public void setMyreceiptopeninvoice_time(String myreceiptopeninvoice_time) {
        this.myreceiptopeninvoice_time = myreceiptopeninvoice_time;
    }
}
