/*
 * Holds one time-slot label as a String with a plain getter and setter.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 会议室预订的时段按钮。
 */
public class XiangjiangTimeSelectBean {

    private String selectTime;

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }
}
