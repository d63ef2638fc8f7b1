/*
 * Holds the neighbor feed response: a status plus a list of posts. Each post has an author, text,
 * an image string, a creation time and a nested list of users who liked it. Every level implements
 * Serializable, so the whole response or a single post can go through Java serialization, provided
 * the list objects placed in it are serializable too.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 邻里动态（nei/list）：发布人、文字、图片、时间与点赞的人。
 */
public class NeighborListBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private String nid;
        private String name;
        private String avatar;
        private String wordinfo;
        /**
         * One String, not a list; this class neither splits nor joins it, so any multi-image
         * format is up to the code that reads it.
         */
        private String imagesinfo;
        /**
         * A long, so values beyond the int limit of 2147483647 fit without overflow.
         */
        private long createtime;
        /**
         * May be null as well as empty; check both before reading its size.
         */
        private List<UpsusersBean> upsusers;

        public String getNid() {
            return nid;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWordinfo() {
            return wordinfo;
        }

        public void setWordinfo(String wordinfo) {
            this.wordinfo = wordinfo;
        }

        public String getImagesinfo() {
            return imagesinfo;
        }

        public void setImagesinfo(String imagesinfo) {
            this.imagesinfo = imagesinfo;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public List<UpsusersBean> getUpsusers() {
            return upsusers;
        }

        public void setUpsusers(List<UpsusersBean> upsusers) {
            this.upsusers = upsusers;
        }

        public static class UpsusersBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
