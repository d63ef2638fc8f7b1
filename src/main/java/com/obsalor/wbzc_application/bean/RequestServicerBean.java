/*
 * Collects a service provider application. It holds the applicant id, a category type, company
 * name and abbreviation, logo image, website, contact name and phone, address and discount
 * description. Every field except type is a String, and nothing here validates phone, website or
 * address formats.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 申请成为服务商时提交的资料（user/services/add 的 param）：type 1–7 为服务类别。
 */
public class RequestServicerBean {

    private String userid;
    /**
     * Stays 0 until set, which lies outside the 1–7 range; the setter accepts any int without a
     * check.
     */
    private int type;
    /**
     * Name and abbreviation are stored independently; the abbreviation is not derived from the
     * full name.
     */
    private String cname;
    private String abbreviation;
    private String logoimage;
    private String website;
    private String name;
    private String phone;
    private String address;
    /**
     * Free text, with no length or format limit applied here.
     */
    private String discountdes;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getLogoimage() {
        return logoimage;
    }

    public void setLogoimage(String logoimage) {
        this.logoimage = logoimage;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDiscountdes() {
        return discountdes;
    }

    public void setDiscountdes(String discountdes) {
        this.discountdes = discountdes;
    }
}
