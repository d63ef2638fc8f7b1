/*
 * A tile whose two values are set once in the constructor; there are no setters.
 */
package com.obsalor.wbzc_application.bean;

/**
 * “我的”页下方家族应用的一格：图标资源与名称。
 */
public class MaubfamilyBean {

    /**
     * An int resource id, not a text address.
     */
    private int url;
    private String title;

    public MaubfamilyBean(int url, String title) {
        this.url = url;
        this.title = title;
    }

    public int getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
