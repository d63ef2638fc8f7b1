/*
 * Holds one page of the policy list response: a status, and a DataBean that pairs the page count
 * with the policy rows for that page. Each RowsBean carries an int id and five strings: title,
 * summary, full content, tags and a cover image. None of these classes implement Serializable, so
 * a row cannot go through Java serialization as written.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 政策列表（policy/list/v1）：total 为总页数，rows 为政策。
 */
public class PolicyListBean {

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
         * A count of pages, not of rows. With total 3, page 3 is the last one to request, whatever
         * rows.size() returns.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private int policyid;
            private String title;
            private String summary;
            /**
             * Full text kept beside summary; both are plain strings and may be null.
             */
            private String content;
            /**
             * One String for all tags; nothing here splits it into parts.
             */
            private String tags;
            private String cover;

            public int getPolicyid() {
                return policyid;
            }

            public void setPolicyid(int policyid) {
                this.policyid = policyid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
