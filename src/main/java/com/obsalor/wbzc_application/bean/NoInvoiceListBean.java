/*
 * Holds the uninvoiced-orders response as a status plus one DataBean, which pairs a single
 * NoticeBean with a list of OrdersBean rows. All four classes implement Serializable, so the full
 * response can be passed on in one piece. Each order carries its id, a content string, an amount
 * and a start time.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 未开票订单（order/invoice）：顶部公告与可开票的订单。
 */
public class NoInvoiceListBean implements Serializable {

    private int status;
    /**
     * A single object, not a list, and null until setData is called.
     */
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

    public static class DataBean implements Serializable {

        private NoticeBean notice;
        /**
         * Can be null or empty when there is nothing to invoice; both cases need handling before
         * iteration.
         */
        private List<OrdersBean> orders;

        public NoticeBean getNotice() {
            return notice;
        }

        public void setNotice(NoticeBean notice) {
            this.notice = notice;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public static class NoticeBean implements Serializable {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class OrdersBean implements Serializable {

            private String orderid;
            private String content;
            /**
             * A boxed Double, so it can be null, and unboxing a null into a double throws
             * NullPointerException. Summing amounts as doubles can also drift; for example, 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private Double lastamount;
            /**
             * A long, so large time values do not overflow an int.
             */
            private long orderbegintime;

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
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

            public long getOrderbegintime() {
                return orderbegintime;
            }

            public void setOrderbegintime(long orderbegintime) {
                this.orderbegintime = orderbegintime;
            }
        }
    }
}
