/*
 * Models the company search reply: an int status, then a DataBean holding a page count and the
 * rows for the current page. Only RowsBean implements Serializable, so a single company can be
 * written out on its own while the reply as a whole cannot.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索公司（user/companys）：total 为总页数，rows 为公司。
 */
public class JoinFirmSearchBean {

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
         * Counts pages, not rows: for example, a total of 3 read alongside the rows of page 1
         * means two more pages remain. It reads as 0 when absent.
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

        public static class RowsBean implements Serializable {

            /**
             * A primitive int, so a missing id reads as 0 rather than null.
             */
            private int companyid;
            private String companyname;
            private String logourl;
            /**
             * labels is one String, not a list; any splitting into separate tags is up to the
             * reader.
             */
            private String labels;

            public int getCompanyid() {
                return companyid;
            }

            public void setCompanyid(int companyid) {
                this.companyid = companyid;
            }

            public String getCompanyname() {
                return companyname;
            }

            public void setCompanyname(String companyname) {
                this.companyname = companyname;
            }

            public String getLogourl() {
                return logourl;
            }

            public void setLogourl(String logourl) {
                this.logourl = logourl;
            }

            public String getLabels() {
                return labels;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }
        }
    }
}
