/*
 * Gathers every field of a project submission into one object. These cover the submitting user,
 * name, type and industry, images, money and shop ranges, several join texts, company, city,
 * address, summary and license. Only projecttype and industry are ints; every other field is a
 * String, and no field is checked or trimmed here.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 提交加盟项目的资料（project/add 的 param，projecttype 2）。
 */
public class ProjectSubmitBean {

    private String userid;
    private String projectname;
    /**
     * Reads 0 until setProjecttype is called, so a submission built without it carries 0 rather
     * than any real type.
     */
    private int projecttype;
    private int industry;
    private String imageurl;
    /**
     * A range is kept as one String, not as two numbers, so its bounds are not compared or
     * validated here.
     */
    private String moneyrange;
    private String shopsrange;
    private String joinintroduction;
    private String joinAdvantage;
    /**
     * One String; any set of photo references must already be packed into it, since the class
     * neither splits nor joins values.
     */
    private String joinphotos;
    private String joincondition;
    private String company;
    /**
     * City and address are separate strings, and neither is derived from the other.
     */
    private String city;
    private String address;
    private String summary;
    /**
     * Stored as a plain String like imageurl, so whatever reference the caller sets is passed on
     * unchanged.
     */
    private String license;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public int getProjecttype() {
        return projecttype;
    }

    public void setProjecttype(int projecttype) {
        this.projecttype = projecttype;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getMoneyrange() {
        return moneyrange;
    }

    public void setMoneyrange(String moneyrange) {
        this.moneyrange = moneyrange;
    }

    public String getShopsrange() {
        return shopsrange;
    }

    public void setShopsrange(String shopsrange) {
        this.shopsrange = shopsrange;
    }

    public String getJoinintroduction() {
        return joinintroduction;
    }

    public void setJoinintroduction(String joinintroduction) {
        this.joinintroduction = joinintroduction;
    }

    public String getJoinAdvantage() {
        return joinAdvantage;
    }

    public void setJoinAdvantage(String joinAdvantage) {
        this.joinAdvantage = joinAdvantage;
    }

    public String getJoinphotos() {
        return joinphotos;
    }

    public void setJoinphotos(String joinphotos) {
        this.joinphotos = joinphotos;
    }

    public String getJoincondition() {
        return joincondition;
    }

    public void setJoincondition(String joincondition) {
        this.joincondition = joincondition;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
