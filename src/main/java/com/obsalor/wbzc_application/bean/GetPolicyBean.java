/*
 * Serializable holder for one policy list item: an image URL, a title, content, a label and a
 * summary as strings, plus an int id, each with a getter and setter. The strings stay null until
 * their setters run.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * 自定义的放入ListView的item的数据类型
 */
public class GetPolicyBean implements Serializable {
    private String policyImageURl;
    private String getpolicy_title;
    private String getpolicy_content;
    /**
     * The label is a single string, so any splitting into several labels is left to whoever reads
     * it.
     */
    private String getpolicy_label;
    private String getpolicy_summary;
    /**
     * A primitive int, so it reads 0 until setId is called.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGetpolicy_summary() {
        return getpolicy_summary;
    }

    public void setGetpolicy_summary(String getpolicy_summary) {
        this.getpolicy_summary = getpolicy_summary;
    }

    public String getPolicyImageURl() {
        return policyImageURl;
    }

    public void setPolicyImageURl(String policyImageURl) {
        this.policyImageURl = policyImageURl;
    }

    public String getGetpolicy_title() {
        return getpolicy_title;
    }

    public void setGetpolicy_title(String getpolicy_title) {
        this.getpolicy_title = getpolicy_title;
    }

    public String getGetpolicy_content() {
        return getpolicy_content;
    }

    public void setGetpolicy_content(String getpolicy_content) {
        this.getpolicy_content = getpolicy_content;
    }

    public String getGetpolicy_label() {
        return getpolicy_label;
    }

    public void setGetpolicy_label(String getpolicy_label) {
        this.getpolicy_label = getpolicy_label;
    }

}
