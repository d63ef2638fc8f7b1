/*
 * Builds a two-level list for the uninvoiced screen. The outer class only serves as a namespace.
 * Each TagsEntity is one month group holding its orders, and each TagInfo is one order plus a
 * check flag.
 */
package com.obsalor.wbzc_application.bean;

import java.util.ArrayList;

/**
 * 未开票列表的分组数据：按月份分组（TagsEntity），每组若干订单（TagInfo）。
 */
public class InvoiceBean {

    public static class TagsEntity {

        /**
         * Both fields are public and also have accessors, so they can be changed either way.
         */
        public String timegroup;
        /**
         * Declared as ArrayList, not List, so the setter accepts only that concrete type; it stays
         * null until set.
         */
        public ArrayList<TagInfo> tagInfoList;

        public String getTimegroup() {
            return timegroup;
        }

        public void setTimegroup(String timegroup) {
            this.timegroup = timegroup;
        }

        public ArrayList<TagInfo> getTagInfoList() {
            return tagInfoList;
        }

        public void setTagInfoList(ArrayList<TagInfo> tagInfoList) {
            this.tagInfoList = tagInfoList;
        }

        public static class TagInfo {

            private String orderId;
            private String time;
            /**
             * price is text, so adding up the prices of checked orders needs parsing first.
             */
            private String price;
            private String centent;
            /**
             * A primitive boolean defaulting to false, so a new order starts unchecked.
             */
            private boolean check;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCentent() {
                return centent;
            }

            public void setCentent(String centent) {
                this.centent = centent;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
