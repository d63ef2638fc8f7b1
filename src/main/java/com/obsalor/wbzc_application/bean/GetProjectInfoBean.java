/*
 * Holds one project row for display as plain fields with getters and setters and no logic; unset
 * ints read 0 and Strings null.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 项目列表的一行：图片、标题、简介、标签、角标与项目 id。
 */
public class GetProjectInfoBean {

    private int id;
    /**
     * corner is an int code whose values are not defined in this class.
     */
    private int corner;
    private String imageurl;
    private String title;
    private String message;
    /**
     * A single tag String, where GetProjectListBean.DataBean keeps a tags String; neither class
     * splits it.
     */
    private String tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
