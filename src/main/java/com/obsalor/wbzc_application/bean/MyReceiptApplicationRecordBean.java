/*
 * Serializable holder for one row of the application record list: an item number, a price, an
 * application time and an int status that selects a review-status image. Accessors store and
 * return values without conversion.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * desc:申请领取的记录表的业务类
 */

public class MyReceiptApplicationRecordBean implements Serializable{

    //物品编号
    public String getMyreceipt_applicationRecord_commodity() {
        return myreceipt_applicationRecord_commodity;
    }

    public void setMyreceipt_applicationRecord_commodity(String myreceipt_applicationRecord_commodity) {
        this.myreceipt_applicationRecord_commodity = myreceipt_applicationRecord_commodity;
    }

    //物品编号
    private String myreceipt_applicationRecord_commodity;

    //价格
    public String getMyreceipt_applicationRecord_price() {
        return myreceipt_applicationRecord_price;
    }

    public void setMyreceipt_applicationRecord_price(String myreceipt_applicationRecord_price) {
        this.myreceipt_applicationRecord_price = myreceipt_applicationRecord_price;
    }

    //价格
    private String myreceipt_applicationRecord_price;
    //申请时间
    public String getMyreceipt_applicationRecord_time() {
        return myreceipt_applicationRecord_time;
    }

    public void setMyreceipt_applicationRecord_time(String myreceipt_applicationRecord_time) {
        this.myreceipt_applicationRecord_time = myreceipt_applicationRecord_time;
    }
    //申请时间
    private String myreceipt_applicationRecord_time;

    //物品审核状态图片
    public int getMyreceipt_applicationRecord_ImageStatus() {
        // A primitive int, so it reads 0 until set; the bean does not limit which values are
        // allowed.
        return myreceipt_applicationRecord_ImageStatus;
    }

    public void setMyreceipt_applicationRecord_ImageStatus(int myreceipt_applicationRecord_ImageStatus) {
        this.myreceipt_applicationRecord_ImageStatus = myreceipt_applicationRecord_ImageStatus;
    }
    //物品审核状态图片
    private int myreceipt_applicationRecord_ImageStatus;


}
