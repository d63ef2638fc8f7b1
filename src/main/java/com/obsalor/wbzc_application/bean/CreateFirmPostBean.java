/*
 * Groups the company details a client sends when creating a company; all seven fields are Strings
 * with plain getters and setters, no validation, and any field left unset stays null.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 创建公司时提交的资料（user/company/add 的 param）。
 */
public class CreateFirmPostBean {

    /**
     * The user id is kept as text, not a number, so it passes through as whatever string the
     * caller sets.
     */
    private String userid;
    private String companyname;
    private String intro;
    /**
     * Labels share one String, so any separator between several labels is chosen by the caller,
     * not by this class.
     */
    private String labels;
    private String linkman;
    private String linkphone;
    /**
     * Holds the logo URL as text; nothing here fetches or checks it.
     */
    private String logourl;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }
}
