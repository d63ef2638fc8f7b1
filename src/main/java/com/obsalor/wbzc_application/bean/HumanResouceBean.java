/*
 * Serializable holder for one talent-selection card: an avatar URL, a company title and
 * introduction, and view and message counts. Each setter stores its argument as given and each
 * getter returns it, with no conversion, checks or defaults beyond null.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 *desc:人才fragment的实体类
 */

public class HumanResouceBean implements Serializable {

    /**
     * 头像url
     */
    private String human_resouces_imageUrl;
    /**
     * 人才精选的公司标题
     */
    private String human_resouces_companyName;
    /**
     * 人才精选的公司简介
     */
    private String human_resouces_introduction;

    //人才精选内容浏览量
    public String getHumanresource_eye_text() {
        return humanresource_eye_text;
    }

    public void setHumanresource_eye_text(String humanresource_eye_text) {
        this.humanresource_eye_text = humanresource_eye_text;
    }

    /**
     * The view count is kept as text rather than a number, so any string the caller supplies, null
     * included, comes back unchanged.
     */
    private String humanresource_eye_text;


    //人才精选内容消息量
    public String getHumanresource_message_text() {
        return humanresource_message_text;
    }

    public void setHumanresource_message_text(String humanresource_message_text) {
        this.humanresource_message_text = humanresource_message_text;
    }

    /**
     * The message count is also text, for the same reason as the view count above.
     */
    private String humanresource_message_text;

    /**
     * Accessors for the three fields declared at the top of the class; like the counts, they
     * accept and return null unchanged.
     */
    public String getHuman_resouces_imageUrl() {
        return human_resouces_imageUrl;
    }

    public void setHuman_resouces_imageUrl(String human_resouces_imageUrl) {
        this.human_resouces_imageUrl = human_resouces_imageUrl;
    }

    public String getHuman_resouces_companyName() {
        return human_resouces_companyName;
    }

    public void setHuman_resouces_companyName(String human_resouces_companyName) {
        this.human_resouces_companyName = human_resouces_companyName;
    }

    public String getHuman_resouces_introduction() {
        return human_resouces_introduction;
    }

    public void setHuman_resouces_introduction(String human_resouces_introduction) {
        this.human_resouces_introduction = human_resouces_introduction;
    }


}
