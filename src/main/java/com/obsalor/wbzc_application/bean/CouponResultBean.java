/*
 * Wraps a coupon-list response: an outer int status plus a list of DataBean entries, each a plain
 * holder of name, summary, amount, validity window and its own status. Getters return the stored
 * references, so a list passed to setData is shared, not copied, and getData returns null until it
 * is set.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 我的优惠券（coupon/list）。
 */
public class CouponResultBean {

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

        private String name;
        private String summary;
        /**
         * Amount is a whole-number int, so a fractional value cannot be represented in this field.
         */
        private int amount;
        /**
         * Begin and end times are longs, wide enough for values past the int range; the unit is
         * not fixed by this class.
         */
        private long begintime;
        private long endtime;
        /**
         * This status belongs to each entry and is independent of the outer status on
         * CouponResultBean.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public long getBegintime() {
            return begintime;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
