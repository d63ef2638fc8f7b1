/*
 * Collects the fields a client submits for a new project: Strings for names, descriptions, city
 * and URLs, and int codes for type, industry and stages. Each field has a plain getter and setter
 * with no checks, so Strings stay null and ints stay 0 until set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 提交 BP 项目的资料（project/add 的 param，projecttype 1）。
 */
public class CreateProjectBean {

    private String userid;
    /**
     * The int defaults to 0, not 1, so a caller building a BP submission must call setProjecttype
     * explicitly; nothing in this class assigns it.
     */
    private int projecttype;
    private String projectname;
    private String title;
    private String highlights;
    private String city;
    /**
     * industry, finstage, devstage and openrange are int codes whose meanings are not defined in
     * this class; any left unset reads as 0.
     */
    private int industry;
    private int finstage;
    private int devstage;
    private int openrange;
    private String logourl;
    /**
     * imageurl, logourl and busplan each hold one String, with no format checked here.
     */
    private String imageurl;
    private String busplan;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getProjecttype() {
        return projecttype;
    }

    public void setProjecttype(int projecttype) {
        this.projecttype = projecttype;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHighlights() {
        return highlights;
    }

    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
    }

    public int getFinstage() {
        return finstage;
    }

    public void setFinstage(int finstage) {
        this.finstage = finstage;
    }

    public int getDevstage() {
        return devstage;
    }

    public void setDevstage(int devstage) {
        this.devstage = devstage;
    }

    public int getOpenrange() {
        return openrange;
    }

    public void setOpenrange(int openrange) {
        this.openrange = openrange;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getBusplan() {
        return busplan;
    }

    public void setBusplan(String busplan) {
        this.busplan = busplan;
    }
}
