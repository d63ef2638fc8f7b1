/*
 * Holds the user's repair items as an outer status plus a list of DataBean rows, each with a type,
 * status, content, image, receiver name and creation time. The accessors only read and write.
 * Unset ints read 0, while unset Strings and the list read null. The outer object and each row
 * both have a status field, and the two are separate values.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 我的报事报修（repair/find，进行中 / 已完成）。
 */
public class ServiceFeedbackResulstBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int type;
        /**
         * Per-row status, separate from the outer reply status; nothing here fixes which values
         * mean in progress or done.
         */
        private int status;
        private String content;
        private String imageurl;
        private String receivename;
        /**
         * Reads 0 when never set, and a date built from 0 falls on the epoch start rather than
         * showing nothing.
         */
        private long createtime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getReceivename() {
            return receivename;
        }

        public void setReceivename(String receivename) {
            this.receivename = receivename;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
