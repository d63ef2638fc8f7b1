/*
 * A read-only row: all four fields are Strings with getters only, so it can be filled only by
 * direct field writes.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 消息列表的一行：头像、用户名、时间与内容。
 */
public class MessageBean {

    private String imageUrl;
    private String username;
    private String time;
    private String message;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUsername() {
        return username;
    }

    public String getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }
}
