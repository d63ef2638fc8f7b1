package com.obsalor.wbzc_application.bean;

/**
 * 加盟项目提问的内容（提问以 JSON {content, userid} 存在 question 里）。
 */
public class ASKBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
