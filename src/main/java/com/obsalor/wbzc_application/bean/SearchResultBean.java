/*
 * Holds a talent search reply as three nested holders: the outer status and data, a DataBean with
 * the total and page count, and a list of RowsBean entries, one per résumé. Every accessor reads
 * or writes its field with no checks. A number never set stays 0, and an object or list never set
 * stays null, so a reader must check getData() and then getRows() for null before walking the
 * rows.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 人才搜索（personnel/app/list）：total、pages 与每份简历。
 */
public class SearchResultBean {

    /**
     * Status code of the reply; it reads 0 when never set.
     */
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
         * total and pages are stored separately, and nothing here derives pages from total or from
         * the size of rows; each is only what was set.
         */
        private int total;
        private int pages;
        /**
         * null when never set, which is a different case from an empty list, so both must be
         * handled.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String position;
            private String company;
            private String region;
            /**
             * education is an int while the other row fields are Strings; it holds whatever code
             * was set, and no code-to-text mapping happens here.
             */
            private int education;
            private String sex;
            /**
             * Kept as a String, so no check is made that it holds a number.
             */
            private String years;
            private String resume;

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public int getEducation() {
                return education;
            }

            public void setEducation(int education) {
                this.education = education;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getYears() {
                return years;
            }

            public void setYears(String years) {
                this.years = years;
            }

            public String getResume() {
                return resume;
            }

            public void setResume(String resume) {
                this.resume = resume;
            }
        }
    }
}
