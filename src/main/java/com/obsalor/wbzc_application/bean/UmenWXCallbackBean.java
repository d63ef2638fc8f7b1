/*
 * Holds eight String fields of a WeChat user profile: openid, name, gender, province, city,
 * country, icon address and unionid. Each accessor only reads or writes its field, and every field
 * is null until set. Because gender is a String, no code-to-text mapping happens here.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 友盟微信授权回来的用户资料（登录页把它转成 user/login 的参数）。
 */
public class UmenWXCallbackBean {

    /**
     * openid and unionid are separate identifiers, and neither setter checks that the other was
     * set, so code building login parameters must handle either one being null.
     */
    private String openid;
    private String name;
    private String gender;
    private String province;
    private String city;
    private String country;
    private String iconurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
