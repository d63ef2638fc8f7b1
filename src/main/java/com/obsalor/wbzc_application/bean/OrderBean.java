/*
 * Order response model: an int status, a message string and a nested DataBean holding the order's
 * fields, all filled through setters. DataBean is a static nested class, so it can be created
 * without an outer OrderBean. Both classes implement Serializable. Serializing an OrderBean also
 * serializes its data, which succeeds only if every Object-typed field in DataBean holds a
 * Serializable value or null.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class OrderBean implements Serializable{

    /**
     * Top-level status code as an int; this class attaches no meaning to particular values and it
     * defaults to 0.
     */
    private int status;
    private String msg;
    /**
     * Nested payload; it stays null until setData is called.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * data may be null. Like the other fields it is concatenated, so a null data shows as null.
     */
    @Override
    public String toString() {
        // Nested data prints through DataBean.toString, so a non-null data puts every order field
        // on the same line.
        return "OrderBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Flat holder for one order's fields with plain accessors and no validation or derived values.
     * Its types are mixed: some are concrete (String, int, long, double, boolean) and some are
     * Object. Because it is static, it holds no reference to an outer OrderBean.
     */
    public static class DataBean implements Serializable {

        private String orderid;
        private String userid;
        private int banid;
        /**
         * couponid and the other Object-typed fields accept any runtime type. A caller reading
         * them must check with instanceof before casting, since a wrong cast throws
         * ClassCastException.
         */
        private Object couponid;
        private String spacename;
        private String roomids;
        private int roomtype;
        private Object customermobile;
        private Object investmenter;
        private Object recommender;
        private int status;
        /**
         * amount is Object, while stationprice and lastamount are double, so do not assume the
         * three share a type when comparing totals.
         */
        private Object amount;
        private String customername;
        /**
         * tax, bond and type are plain ints with no range checks; any value, including negatives,
         * is stored as given, and each defaults to 0.
         */
        private int tax;
        /**
         * createtime is a String but updatetime is a long, so the two times need different
         * handling when compared or formatted.
         */
        private String createtime;
        private long updatetime;
        private Object endtime;
        private Object orderbegintime;
        private Object orderendtime;
        /**
         * Nothing in this class ties stationnum, stationprice and lastamount together. For
         * example, a count of 3 and a price of 150.5 can sit beside any lastamount a caller sets.
         */
        private int stationnum;
        private double stationprice;
        private String content;
        private double lastamount;
        private Object tradeno;
        private String remark;
        private int bond;
        private int type;
        /**
         * delflag defaults to false and is read through isDelflag, not a get-prefixed getter.
         */
        private boolean delflag;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getBanid() {
            return banid;
        }

        public void setBanid(int banid) {
            this.banid = banid;
        }

        public Object getCouponid() {
            return couponid;
        }

        public void setCouponid(Object couponid) {
            this.couponid = couponid;
        }

        public String getSpacename() {
            return spacename;
        }

        public void setSpacename(String spacename) {
            this.spacename = spacename;
        }

        public String getRoomids() {
            return roomids;
        }

        public void setRoomids(String roomids) {
            this.roomids = roomids;
        }

        public int getRoomtype() {
            return roomtype;
        }

        public void setRoomtype(int roomtype) {
            this.roomtype = roomtype;
        }

        public Object getCustomermobile() {
            return customermobile;
        }

        public void setCustomermobile(Object customermobile) {
            this.customermobile = customermobile;
        }

        public Object getInvestmenter() {
            return investmenter;
        }

        public void setInvestmenter(Object investmenter) {
            this.investmenter = investmenter;
        }

        public Object getRecommender() {
            return recommender;
        }

        public void setRecommender(Object recommender) {
            this.recommender = recommender;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public String getCustomername() {
            return customername;
        }

        public void setCustomername(String customername) {
            this.customername = customername;
        }

        public int getTax() {
            return tax;
        }

        public void setTax(int tax) {
            this.tax = tax;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public long getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(long updatetime) {
            this.updatetime = updatetime;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public Object getOrderbegintime() {
            return orderbegintime;
        }

        public void setOrderbegintime(Object orderbegintime) {
            this.orderbegintime = orderbegintime;
        }

        public Object getOrderendtime() {
            return orderendtime;
        }

        public void setOrderendtime(Object orderendtime) {
            this.orderendtime = orderendtime;
        }

        public int getStationnum() {
            return stationnum;
        }

        public void setStationnum(int stationnum) {
            this.stationnum = stationnum;
        }

        public double getStationprice() {
            return stationprice;
        }

        public void setStationprice(double stationprice) {
            this.stationprice = stationprice;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getLastamount() {
            return lastamount;
        }

        public void setLastamount(double lastamount) {
            this.lastamount = lastamount;
        }

        public Object getTradeno() {
            return tradeno;
        }

        public void setTradeno(Object tradeno) {
            this.tradeno = tradeno;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getBond() {
            return bond;
        }

        public void setBond(int bond) {
            this.bond = bond;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isDelflag() {
            return delflag;
        }

        public void setDelflag(boolean delflag) {
            this.delflag = delflag;
        }

        /**
         * String fields are wrapped in single quotes, while ints, doubles, the long updatetime and
         * the Object fields print bare through their own toString, or as null. For example,
         * orderid A1 and banid 7 give orderid='A1', banid=7. The string is built anew on each
         * call.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "orderid='" + orderid + '\'' +
                    ", userid='" + userid + '\'' +
                    ", banid=" + banid +
                    ", couponid=" + couponid +
                    ", spacename='" + spacename + '\'' +
                    ", roomids='" + roomids + '\'' +
                    ", roomtype=" + roomtype +
                    ", customermobile=" + customermobile +
                    ", investmenter=" + investmenter +
                    ", recommender=" + recommender +
                    ", status=" + status +
                    ", amount=" + amount +
                    ", customername='" + customername + '\'' +
                    ", tax=" + tax +
                    ", createtime='" + createtime + '\'' +
                    ", updatetime=" + updatetime +
                    ", endtime=" + endtime +
                    ", orderbegintime=" + orderbegintime +
                    ", orderendtime=" + orderendtime +
                    ", stationnum=" + stationnum +
                    ", stationprice=" + stationprice +
                    ", content='" + content + '\'' +
                    ", lastamount=" + lastamount +
                    ", tradeno=" + tradeno +
                    ", remark='" + remark + '\'' +
                    ", bond=" + bond +
                    ", type=" + type +
                    ", delflag=" + delflag +
                    '}';
        }
    }
}
