/*
 * Holds the room-price reply: an int status and a nested DataBean that carries a single price
 * field.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 空间价格（space/price）：会议室单价。
 */
public class GetProjectPrice {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The price is kept as a String, so a caller must parse it before doing any arithmetic; a
         * missing value stays null.
         */
        private String meetingprice;

        public String getMeetingprice() {
            return meetingprice;
        }

        public void setMeetingprice(String meetingprice) {
            this.meetingprice = meetingprice;
        }
    }
}
