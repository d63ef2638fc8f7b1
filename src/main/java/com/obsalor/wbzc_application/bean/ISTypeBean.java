/*
 * Wraps the certification-type reply as an int status plus the code kept as text.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 当前用户的认证类型（user/mine/type）：data 为四位数字的认证码。
 */
public class ISTypeBean {

    private int status;
    /**
     * A String, so leading zeros survive; compare it as text, not as a number.
     */
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
