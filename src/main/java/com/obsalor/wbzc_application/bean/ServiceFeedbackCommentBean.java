/*
 * Carries a status code and a message with unchecked accessors; msg is null if never set, so any
 * text check on it must guard against null first.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 浏览/收藏/转发计数（user/num）与报修评价（repair/feedback）的返回：status 与提示 msg（含“取消”即已取消）。
 */
public class ServiceFeedbackCommentBean {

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
