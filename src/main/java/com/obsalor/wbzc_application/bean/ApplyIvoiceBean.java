/*
 * Carries the invoice application as one flat object with getters and setters and no checks. It
 * holds the orders covered, the title and tax details, the bank and contact details, and the URLs
 * of the supporting documents. Unlike most response beans here it is not Serializable, so it
 * cannot be put into an Intent as a Serializable extra.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 申请开票时提交的资料（invoice/add 的 param）：订单号、抬头、金额（分）、普票/专票及各项证照。
 */
public class ApplyIvoiceBean {

    /**
     * The ids of the orders this invoice covers. Null until set, and duplicates are not removed.
     */
    private List<String> orderids;
    private String userid;
    private String title;
    private String content;
    /**
     * An int in fen, as the class comment states, so 12.34 yuan is stored as 1234 and the largest
     * value is about 21.47 million yuan.
     */
    private int amount;
    /**
     * Selects the invoice kind named in the class comment; the code values are not defined in this
     * class.
     */
    private int type;
    /**
     * Kept as a String, so leading zeros and letters survive.
     */
    private String taxnumber;
    private String bankname;
    private String address;
    private String phone;
    /**
     * A primitive boolean, so it reads false unless set.
     */
    private boolean uniform;
    /**
     * The five url fields hold plain URL strings, and nothing here checks them.
     */
    private String licenseurl;
    private String identifierurl;
    private String bankidenurl;
    private String faxurl;
    private String billurl;
    /**
     * name, contactphone and contactaddress are separate fields from phone and address above;
     * setting one pair does not fill the other.
     */
    private String name;
    private String contactphone;
    private String contactaddress;

    public List<String> getOrderids() {
        return orderids;
    }

    public void setOrderids(List<String> orderids) {
        this.orderids = orderids;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isUniform() {
        return uniform;
    }

    public void setUniform(boolean uniform) {
        this.uniform = uniform;
    }

    public String getLicenseurl() {
        return licenseurl;
    }

    public void setLicenseurl(String licenseurl) {
        this.licenseurl = licenseurl;
    }

    public String getIdentifierurl() {
        return identifierurl;
    }

    public void setIdentifierurl(String identifierurl) {
        this.identifierurl = identifierurl;
    }

    public String getBankidenurl() {
        return bankidenurl;
    }

    public void setBankidenurl(String bankidenurl) {
        this.bankidenurl = bankidenurl;
    }

    public String getFaxurl() {
        return faxurl;
    }

    public void setFaxurl(String faxurl) {
        this.faxurl = faxurl;
    }

    public String getBillurl() {
        return billurl;
    }

    public void setBillurl(String billurl) {
        this.billurl = billurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getContactaddress() {
        return contactaddress;
    }

    public void setContactaddress(String contactaddress) {
        this.contactaddress = contactaddress;
    }
}
