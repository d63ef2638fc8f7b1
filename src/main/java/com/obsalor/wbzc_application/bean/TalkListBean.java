/*
 * Holds an activity list reply as an outer status and a list of DataBean entries, each with an
 * activity id, title, content, summary, cover address and creation time. The accessors only read
 * and write. Open and finished activities share this one entry shape, and no field here marks
 * which group a row belongs to.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 活动分类列表（activity/app/list/v1）：报名中 / 已结束的活动。
 */
public class TalkListBean {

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

        private int activityid;
        private String title;
        private String content;
        private String summary;
        private String cover;
        /**
         * Unlike the finished-row holder, which keeps its time as text, this keeps a long, so
         * turning it into a readable date is left to the caller.
         */
        private long createtime;

        public int getActivityid() {
            return activityid;
        }

        public void setActivityid(int activityid) {
            this.activityid = activityid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
