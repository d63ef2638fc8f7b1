/*
 * Holds one coupon row for display as plain mutable state: each private field has a matching
 * getter and setter, nothing is validated, and unset fields read as 0 or null.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 优惠券列表的一行：logo 资源、面额、有效期、说明、名称与状态（0 可用）。
 */
public class CouponBean {

    private int logo;
    /**
     * Face value is text here, whereas CouponResultBean.DataBean carries it as an int amount, so
     * any conversion happens outside this class.
     */
    private String price;
    private String time;
    private String content;
    private String title;
    /**
     * An int starts at 0, so a bean whose setStatus is never called reads as the usable state.
     */
    private int status;

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
