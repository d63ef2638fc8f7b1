/*
 * Holds one service provider's detail reply: an outer status and a single DataBean. The DataBean
 * has an id, two name fields, a logo, an introduction, tags, a website, an address, discount text
 * and two counters. The accessors only read and write, with no checks or conversions. Unset
 * Strings read null and unset counters read 0, and data itself is null when never set, so it must
 * be checked before any of its fields are read.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 服务商详情（user/services/{id}/）。
 */
public class ServiceProviderBean {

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

        private int id;
        /**
         * cname and name are two separate Strings, and nothing here links them or falls back from
         * one to the other.
         */
        private String cname;
        private String name;
        private String logoimage;
        private String introduction;
        /**
         * tags is one String, not a list, so any splitting into separate tags happens outside this
         * class.
         */
        private String tags;
        private String website;
        private String address;
        private String discountdes;
        /**
         * scannum and forwardnum are plain ints kept exactly as set; nothing here increments them,
         * so a shown count changes only when a caller sets a new value.
         */
        private int scannum;
        private int forwardnum;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoimage() {
            return logoimage;
        }

        public void setLogoimage(String logoimage) {
            this.logoimage = logoimage;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDiscountdes() {
            return discountdes;
        }

        public void setDiscountdes(String discountdes) {
            this.discountdes = discountdes;
        }

        public int getScannum() {
            return scannum;
        }

        public void setScannum(int scannum) {
            this.scannum = scannum;
        }

        public int getForwardnum() {
            return forwardnum;
        }

        public void setForwardnum(int forwardnum) {
            this.forwardnum = forwardnum;
        }
    }
}
