/*
 * Read-only: time has no setter and no constructor, so only a direct field write can fill it.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 会议时段按钮的文字。
 */
public class MeetingTimeBtnBean {

    private String time;

    public String getTime() {
        return time;
    }
}
