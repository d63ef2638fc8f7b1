/*
 * Holds the notice list response: a status, then data with one entry per notice, holding its text
 * and creation time. Neither level is Serializable, so a notice cannot be passed between screens
 * as a Serializable extra.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 社区公告（notice/find）。
 */
public class CommunityPostResultBean {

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

        private String content;
        /**
         * A long with no unit fixed here, so convert it before displaying it as a date.
         */
        private long createtime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
