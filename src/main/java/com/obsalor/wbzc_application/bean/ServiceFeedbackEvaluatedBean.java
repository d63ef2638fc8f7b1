/*
 * Holds a list of repair items awaiting evaluation: an outer status and a list of DataBean rows,
 * each with an id, type, status, content, image, contact name, creation time and evaluation flag.
 * The accessors only read and write. The flag is a boxed Boolean, so it can carry three states,
 * null, true and false, and the comment above uses null to mark an item that has not been
 * evaluated.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 待评价的报事报修（repair/find，status 2）：attitude 为空即未评价。
 */
public class ServiceFeedbackEvaluatedBean {

    private int status;
    /**
     * null when never set, which is a different case from an empty list.
     */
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

        private int repairid;
        private int type;
        private int status;
        private String content;
        private String imageurl;
        private String linkname;
        /**
         * A long, wide enough for a millisecond count, but no unit is enforced here.
         */
        private long createtime;
        /**
         * Boolean rather than boolean, so null is kept; unboxing it directly, as in if
         * (row.getAttitude()), throws NullPointerException when it is null.
         */
        private Boolean attitude;

        public int getRepairid() {
            return repairid;
        }

        public void setRepairid(int repairid) {
            this.repairid = repairid;
        }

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

        public String getLinkname() {
            return linkname;
        }

        public void setLinkname(String linkname) {
            this.linkname = linkname;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public Boolean getAttitude() {
            return attitude;
        }

        public void setAttitude(Boolean attitude) {
            this.attitude = attitude;
        }
    }
}
