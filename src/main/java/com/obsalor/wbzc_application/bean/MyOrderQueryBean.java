/*
 * Models the order list reply: an int status and a list of DataBean orders. Both levels are
 * Serializable, so the reply or a single order can be written out as a whole. Each order holds an
 * id, text fields, an amount, its own status code, and a begin and an end time.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单（order/list/mine）。
 */
public class MyOrderQueryBean implements Serializable {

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

    public static class DataBean implements Serializable {

        private String orderid;
        private String spacename;
        private String content;
        /**
         * Double, not double, so an absent amount is null, and unboxing it for arithmetic then
         * throws NullPointerException. Because it is floating point, sums can show rounding error;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private Double lastamount;
        /**
         * The order's own status code, separate from the reply's status field above; it reads as 0
         * when absent.
         */
        private int status;
        /**
         * Long, not long, so a missing time is null rather than 0; check both times for null
         * before comparing the begin with the end.
         */
        private Long orderbegintime;
        private Long orderendtime;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getSpacename() {
            return spacename;
        }

        public void setSpacename(String spacename) {
            this.spacename = spacename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Double getLastamount() {
            return lastamount;
        }

        public void setLastamount(Double lastamount) {
            this.lastamount = lastamount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Long getOrderbegintime() {
            return orderbegintime;
        }

        public void setOrderbegintime(Long orderbegintime) {
            this.orderbegintime = orderbegintime;
        }

        public Long getOrderendtime() {
            return orderendtime;
        }

        public void setOrderendtime(Long orderendtime) {
            this.orderendtime = orderendtime;
        }
    }
}
