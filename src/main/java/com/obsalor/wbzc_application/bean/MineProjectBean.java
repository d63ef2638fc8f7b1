/*
 * A mutable row model for one project, filled through setters and read back through getters.
 */
package com.obsalor.wbzc_application.bean;

/**
 * “我的项目”列表的一行。
 */
public class MineProjectBean {

    /**
     * id is a primitive int that defaults to 0, so an unset row cannot be told apart from a row
     * whose id is 0.
     */
    private int id;
    private String title;
    private String content;
    private String companyName;
    /**
     * imageUrl and time are plain text; no parsing or formatting happens in this class.
     */
    private String imageUrl;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
