/*
 * Collects the certification form as one flat object shared by all four types. A form for one type
 * fills only the fields it needs and leaves the rest null. type decides which fields matter; it is
 * an int that defaults to 0, which matches none of the four listed codes, so it must be set before
 * the object is sent.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 提交认证资料（user/auth/add 的 param）：type 1 第三方、2 渠道、3 机构投资人、4 个人天使。
 */
public class IdentificationBean {

    private int type;
    /**
     * userid is a String here, while other beans hold their ids as int.
     */
    private String userid;
    private String name;
    private String advtimes;
    private String industry;
    private String position;
    /**
     * assets is text, not a number, so no range or format check happens in this class.
     */
    private String assets;
    /**
     * The three document fields are plain Strings with no checks or defaults here; each is null
     * unless set.
     */
    private String businesscard;
    private String idcard;
    private String license;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvtimes() {
        return advtimes;
    }

    public void setAdvtimes(String advtimes) {
        this.advtimes = advtimes;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getAssets() {
        return assets;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public String getBusinesscard() {
        return businesscard;
    }

    public void setBusinesscard(String businesscard) {
        this.businesscard = businesscard;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
