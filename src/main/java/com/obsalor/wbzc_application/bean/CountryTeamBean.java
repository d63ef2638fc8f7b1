/*
 * A plain row model of getters and setters with no logic; it is not Serializable.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 国家队列表的一行：头像、姓名、部门、点赞数与是否已点赞。
 */
public class CountryTeamBean {

    private String name;
    private String department;
    private String imageHeadURL;
    /**
     * A String, unlike the int count in the team list response, so copying a value from there
     * needs a conversion.
     */
    private String helpCount;
    /**
     * A primitive boolean flag rather than a URL string, so it reads false unless set.
     */
    private boolean imageHelpURL;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getImageHeadURL() {
        return imageHeadURL;
    }

    public void setImageHeadURL(String imageHeadURL) {
        this.imageHeadURL = imageHeadURL;
    }

    public String getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(String helpCount) {
        this.helpCount = helpCount;
    }

    public boolean isImageHelpURL() {
        return imageHelpURL;
    }

    public void setImageHelpURL(boolean imageHelpURL) {
        this.imageHelpURL = imageHelpURL;
    }
}
