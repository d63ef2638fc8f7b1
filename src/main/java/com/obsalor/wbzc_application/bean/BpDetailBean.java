/*
 * Holds one BP project's detail: a status, then data with the project's name, logo, descriptive
 * texts, city, funding stage, tags and two counters. Both levels are Serializable, so the whole
 * response, or just its data, can be passed between screens.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * BP 项目详情（project/bp/detail）。
 */
public class BpDetailBean implements Serializable {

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

    /**
     * Null until set, so check getData() before reading any project field.
     */
    public static class DataBean implements Serializable {

        private String projectname;
        private String logourl;
        private String highlights;
        private String introduction;
        /**
         * busplan is a plain String, and nothing here checks its form.
         */
        private String busplan;
        private String city;
        /**
         * An int code; the labels for its values are not defined here.
         */
        private int finstage;
        /**
         * A single String rather than a list of tags.
         */
        private String tags;
        /**
         * upsnum and scannum are int counts, starting at 0 when unset.
         */
        private int upsnum;
        private int scannum;
        /**
         * A primitive boolean, so it reads false when unset, the same as an explicit false.
         */
        private boolean ups;

        public String getProjectname() {
            return projectname;
        }

        public void setProjectname(String projectname) {
            this.projectname = projectname;
        }

        public String getLogourl() {
            return logourl;
        }

        public void setLogourl(String logourl) {
            this.logourl = logourl;
        }

        public String getHighlights() {
            return highlights;
        }

        public void setHighlights(String highlights) {
            this.highlights = highlights;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getBusplan() {
            return busplan;
        }

        public void setBusplan(String busplan) {
            this.busplan = busplan;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getFinstage() {
            return finstage;
        }

        public void setFinstage(int finstage) {
            this.finstage = finstage;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getUpsnum() {
            return upsnum;
        }

        public void setUpsnum(int upsnum) {
            this.upsnum = upsnum;
        }

        public int getScannum() {
            return scannum;
        }

        public void setScannum(int scannum) {
            this.scannum = scannum;
        }

        public boolean isUps() {
            return ups;
        }

        public void setUps(boolean ups) {
            this.ups = ups;
        }
    }
}
