/*
 * Holds the product list response: a status plus DataBean rows, each with an int product id, type,
 * name, remark, picture url and a double price. Neither level implements Serializable, so rows
 * cannot go through Java serialization directly.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 快捷支付的产品（product/find）：type 为分组标题，价格单位元。
 */
public class QuicklyPayProjectListBean {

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

        private int productid;
        /**
         * Plain text; two rows share a type only when their strings are exactly equal, including
         * case and spacing.
         */
        private String type;
        private String name;
        private String remark;
        private String picture;
        /**
         * A double, so for example 0.1 + 0.2 gives 0.30000000000000004; totals need rounding
         * before display.
         */
        private double price;

        public int getProductid() {
            return productid;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
