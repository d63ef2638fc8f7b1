/*
 * Holds the activity home response: a status, then data with two lists, banners and activitys.
 * Each entry in those lists is a plain bean of getters and setters. Every level implements
 * Serializable, so the whole tree or a single banner or activity can be put into an Intent or
 * Bundle. This works only as long as each nested class stays Serializable.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动首页（activity/app/home/v1）：轮播与活动（type 1 精选、2 课堂、3 沙龙）。
 */
public class ActivityListBean implements Serializable {

    /**
     * The response code exactly as received; this class gives its values no meaning.
     */
    private int status;
    /**
     * Null until set, so check it before calling getData().getBanners() or getActivitys().
     */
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

    public static class DataBean implements Serializable {

        /**
         * Both lists start as null and stay null unless set; nothing here replaces them with empty
         * lists.
         */
        private List<BannersBean> banners;
        private List<ActivitysBean> activitys;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<ActivitysBean> getActivitys() {
            return activitys;
        }

        public void setActivitys(List<ActivitysBean> activitys) {
            this.activitys = activitys;
        }

        public static class BannersBean implements Serializable {

            private String picture;
            /**
             * linkurl is kept as a plain string; this class neither checks nor parses it.
             */
            private String linkurl;
            private String summary;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }

        public static class ActivitysBean implements Serializable {

            /**
             * activityid is an int, so ids beyond the int range would not fit.
             */
            private int activityid;
            /**
             * A category code, compared as an int; the values are listed in the class comment.
             */
            private int type;
            private String title;
            private String cover;
            private String content;
            private String summary;
            /**
             * createtime is a long, so values beyond the int range are kept whole; no unit is
             * fixed here.
             */
            private long createtime;

            public int getActivityid() {
                return activityid;
            }

            public void setActivityid(int activityid) {
                this.activityid = activityid;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }
        }
    }
}
