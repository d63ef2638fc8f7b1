/*
 * Serializable holder for one header list entry, with an image string and a content string, each
 * with a getter and setter.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class GetFoundsHeadListBean implements Serializable {
    /**
     * A plain string with no checks; it stays null until it is set.
     */
    private String getfondheadlist_image;
    private String getfondheadlist_content;

    public String getGetfondheadlist_image() {
        return getfondheadlist_image;
    }

    public void setGetfondheadlist_image(String getfondheadlist_image) {
        this.getfondheadlist_image = getfondheadlist_image;
    }

    public String getGetfondheadlist_content() {
        return getfondheadlist_content;
    }

    public void setGetfondheadlist_content(String getfondheadlist_content) {
        this.getfondheadlist_content = getfondheadlist_content;
    }
}
