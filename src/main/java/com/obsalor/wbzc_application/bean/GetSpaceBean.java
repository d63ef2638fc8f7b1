/*
 * Holds one row of the space list, filled field by field; only the image can be read back.
 */
package com.obsalor.wbzc_application.bean;

/**
 * “找空间”列表的一行：名称、说明与图片资源。
 */
public class GetSpaceBean {

    private String title;
    private String context;
    /**
     * An int, so it holds a resource id, not a text address.
     */
    private int imageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
