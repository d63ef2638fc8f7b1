/*
 * Serializable holder for a post's message text and its time string, each with a getter and
 * setter.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * 社区发帖的实体类
 */
public class CommunityPostBean implements Serializable {
    private String postMsg;

    public String getPostMsg() {
        return postMsg;
    }

    public void setPostMsg(String postMsg) {
        this.postMsg = postMsg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Declared after its accessors but behaves like any other field.
     */
    private String time;
}
