/*
 * One home-screen community tile carrying an int id, a caption, an image url and a location. It
 * implements Serializable, so a tile can be passed on as one object, and id reads 0 until set.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * 首页“创业社区”一格：空间名、图片、位置与空间 id（点开后传给社区详情页）。
 */
public class PionnerCommunityBean implements Serializable {

    private int id;
    private String text;
    private String url;
    private String location;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
