/*
 * Two plain fields with getters and setters; msg stays null and status 0 when never set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 关注/取消关注投资人（user/auth/attention）的返回：status 与提示 msg。
 */
public class GetFoundsBtnBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
