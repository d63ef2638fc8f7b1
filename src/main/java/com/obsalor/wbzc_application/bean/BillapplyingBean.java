/*
 * Holds a list of invoice applications: a status, then data with one entry per application. Each
 * entry carries its invoice details and the orders it covers. Entries and their orders are
 * Serializable, so either can be passed between screens on its own. The wrapper class is not
 * Serializable.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 开票申请记录 / 已开发票（invoice/apply）：每条申请的开票信息与所含订单。
 */
public class BillapplyingBean {

    private int status;
    /**
     * Null until set; check for both null and an empty list before reading entries.
     */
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

        /**
         * The status of this one application, distinct from the response status above.
         */
        private int status;
        private String title;
        private String content;
        /**
         * A double here, unlike the int amount in the application bean, so fractional values are
         * kept, subject to the usual floating-point rounding.
         */
        private double amount;
        private int type;
        /**
         * A long, so values beyond the int range are kept; no unit is fixed here.
         */
        private long createtime;
        private String taxnumber;
        /**
         * Typed as Object, so it holds whatever the parser produced for this field and must be
         * checked or cast before use.
         */
        private Object bankcard;
        private String bankname;
        private String address;
        private String phone;
        private String name;
        private String contactaddress;
        /**
         * Null until set, just like data above.
         */
        private List<OrdersBean> orders;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getTaxnumber() {
            return taxnumber;
        }

        public void setTaxnumber(String taxnumber) {
            this.taxnumber = taxnumber;
        }

        public Object getBankcard() {
            return bankcard;
        }

        public void setBankcard(Object bankcard) {
            this.bankcard = bankcard;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContactaddress() {
            return contactaddress;
        }

        public void setContactaddress(String contactaddress) {
            this.contactaddress = contactaddress;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        // 申请里的一笔订单（交给订单明细页）
        public static class OrdersBean implements Serializable {

            /**
             * A String, the same type as the entries of orderids in the application bean.
             */
            private String orderid;
            private String content;
            /**
             * lastamount and orderbegintime are boxed types, so they are null when unset. Unboxing
             * a null into a double or a long throws a NullPointerException.
             */
            private Double lastamount;
            private Long orderbegintime;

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

            public Long getOrderbegintime() {
                return orderbegintime;
            }

            public void setOrderbegintime(Long orderbegintime) {
                this.orderbegintime = orderbegintime;
            }
        }
    }
}
