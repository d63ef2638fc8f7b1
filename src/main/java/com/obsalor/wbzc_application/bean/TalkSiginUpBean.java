/*
 * Serializable holder for one record with an int id and five strings: a summary, an image URL, a
 * title, content and a time. Each field has a getter and setter that stores or returns the value
 * as given, with no parsing or validation.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class TalkSiginUpBean implements Serializable {

    private int id;
    private String siginSummary;
    private String siginUpImageUrl;
    private String siginUpTitle;
    private String siginUpContent;
    /**
     * The time is kept as a String, so any format check or conversion falls to whoever sets or
     * reads it.
     */
    private String siginUpTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSiginSummary() {
        return siginSummary;
    }

    public void setSiginSummary(String siginSummary) {
        this.siginSummary = siginSummary;
    }

    public String getSiginUpImageUrl() {
        return siginUpImageUrl;
    }

    public void setSiginUpImageUrl(String siginUpImageUrl) {
        this.siginUpImageUrl = siginUpImageUrl;
    }

    public String getSiginUpTitle() {
        return siginUpTitle;
    }

    public void setSiginUpTitle(String siginUpTitle) {
        this.siginUpTitle = siginUpTitle;
    }

    public String getSiginUpContent() {
        return siginUpContent;
    }

    public void setSiginUpContent(String siginUpContent) {
        this.siginUpContent = siginUpContent;
    }

    public String getSiginUpTime() {
        return siginUpTime;
    }

    public void setSiginUpTime(String siginUpTime) {
        this.siginUpTime = siginUpTime;
    }
}
