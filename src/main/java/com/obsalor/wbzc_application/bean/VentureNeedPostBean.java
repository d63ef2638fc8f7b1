/*
 * Carries the two Strings sent when posting text, the user id and the content; neither setter
 * trims the text or checks whether it is empty.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 提交的文字内容：创业需求（business/add）与项目提问（project/question/add）。
 */
public class VentureNeedPostBean {

    private String userid;
    private String content;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
