/*
 * Groups quick-pay products for display. The outer class has no members of its own and only
 * encloses TagsEntity, a titled group, and TagInfo, one product with id, image url, title, info
 * text and price. Only TagInfo implements Serializable, so a single product can be passed on as an
 * object while a whole group cannot.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 快捷支付列表的分组数据：按类型分组（TagsEntity），每组若干产品（TagInfo，点开传给详情页）。
 */
public class QuickPayHeadBean {

    public static class TagsEntity {

        private String title;
        /**
         * Public and also exposed through a getter and setter, so a direct write and
         * setTagInfoList both replace the same reference. It is null until one of them runs.
         */
        public ArrayList<TagInfo> tagInfoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList<TagInfo> getTagInfoList() {
            return tagInfoList;
        }

        public void setTagInfoList(ArrayList<TagInfo> tagInfoList) {
            this.tagInfoList = tagInfoList;
        }

        public static class TagInfo implements Serializable {

            private int productid;
            private String imageQuickContentUrl;
            private String tVquickContent_title;
            private String tVquickContent_info;
            /**
             * A double; amounts such as 0.1 have no exact binary form, so totals built from this
             * value can drift slightly.
             */
            private double tVquickContent_price;

            public int getProductid() {
                return productid;
            }

            public void setProductid(int productid) {
                this.productid = productid;
            }

            public String getImageQuickContentUrl() {
                return imageQuickContentUrl;
            }

            public void setImageQuickContentUrl(String imageQuickContentUrl) {
                this.imageQuickContentUrl = imageQuickContentUrl;
            }

            public String gettVquickContent_title() {
                return tVquickContent_title;
            }

            public void settVquickContent_title(String tVquickContent_title) {
                this.tVquickContent_title = tVquickContent_title;
            }

            public String gettVquickContent_info() {
                return tVquickContent_info;
            }

            public void settVquickContent_info(String tVquickContent_info) {
                this.tVquickContent_info = tVquickContent_info;
            }

            public double gettVquickContent_price() {
                return tVquickContent_price;
            }

            public void settVquickContent_price(double tVquickContent_price) {
                this.tVquickContent_price = tVquickContent_price;
            }
        }
    }
}
