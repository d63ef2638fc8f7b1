/*
 * Models a site-introduction response: an outer status, then a DataBean with a summary String and
 * a list of IntroduceBean entries, each naming a site, what it contains and an int fee. Plain
 * getters and setters only; the list is shared by reference and null until set.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 场地介绍与收费（space/sites）。
 */
public class GetAreaBean {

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

        private String summary;
        /**
         * Each entry is one site; the list keeps its order and is null when setIntroduce is never
         * called.
         */
        private List<IntroduceBean> introduce;

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public List<IntroduceBean> getIntroduce() {
            return introduce;
        }

        public void setIntroduce(List<IntroduceBean> introduce) {
            this.introduce = introduce;
        }

        public static class IntroduceBean {

            private String site;
            private String contain;
            /**
             * An int fee holds whole numbers only, so a value like 12.5 cannot be stored; the unit
             * is not stated in this class.
             */
            private int fee;

            public String getSite() {
                return site;
            }

            public void setSite(String site) {
                this.site = site;
            }

            public String getContain() {
                return contain;
            }

            public void setContain(String contain) {
                this.contain = contain;
            }

            public int getFee() {
                return fee;
            }

            public void setFee(int fee) {
                this.fee = fee;
            }
        }
    }
}
