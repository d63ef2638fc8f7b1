/*
 * Pairs two strings for one question-and-answer row; ask holds the answer text, and both stay null
 * until set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 加盟项目问答列表的一行：提问与回答。
 */
public class ProjectAskBean {

    private String question;
    private String ask;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }
}
