/*
 * Wallet transaction entry made of three strings: status, time and money amount. They are exposed
 * through plain getters and setters with no conversion or validation, and the class is
 * Serializable, so it can travel whole between components.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class MyWalletTransactionDetailsBean implements Serializable{
    /**
     * Money is a string, so sums or comparisons need parsing by the caller.
     */
    private String item_mywallet_status,item_mywallet_time,item_mywallet_money;

    public String getItem_mywallet_status() {
        return item_mywallet_status;
    }

    public void setItem_mywallet_status(String item_mywallet_status) {
        this.item_mywallet_status = item_mywallet_status;
    }

    public String getItem_mywallet_time() {
        return item_mywallet_time;
    }

    public void setItem_mywallet_time(String item_mywallet_time) {
        this.item_mywallet_time = item_mywallet_time;
    }

    public String getItem_mywallet_money() {
        return item_mywallet_money;
    }

    public void setItem_mywallet_money(String item_mywallet_money) {
        this.item_mywallet_money = item_mywallet_money;
    }
}
