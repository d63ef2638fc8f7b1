/*
 * Mutable holder for one order record with 23 fields, each reached through a getter and setter
 * that store or return the value unchanged. Unlike the bean classes it does not implement
 * Serializable. Fields mix strings, ints, longs, doubles and Object, and nothing here relates one
 * field to another, so totals or time ranges must be checked by callers.
 */
package com.obsalor.wbzc_application.callbackbean;

public class OrderCallbackData {

    private String orderid;
    private String userid;
    /**
     * banid, investmenter, recommender, amount, endtime and tradeno are Object-typed: any value,
     * including null, is accepted, so readers must test the runtime type before casting.
     */
    private Object banid;
    private String couponid;
    private String spacename;
    /**
     * Held as a single String, so any structure inside it is not parsed here.
     */
    private String roomids;
    private Object investmenter;
    private Object recommender;
    private int status;
    /**
     * amount is Object while bond and lastamount are double, so arithmetic combining them first
     * needs amount converted to a number.
     */
    private Object amount;
    private double bond;
    /**
     * tax and stationprice take ints through their setters, so fractional values have to be
     * converted before they are passed.
     */
    private int tax;
    /**
     * createtime and updatetime are longs with no unit fixed in this class; both read as 0 until
     * set.
     */
    private long createtime;
    private long updatetime;
    private Object endtime;
    /**
     * orderbegintime and orderendtime are separate longs; nothing checks that the begin value is
     * not after the end value.
     */
    private long orderbegintime;
    private long orderendtime;
    /**
     * stationnum and stationprice are separate ints, and no product of them is computed or stored
     * here.
     */
    private int stationnum;
    private int stationprice;
    private String content;
    private double lastamount;
    private Object tradeno;
    private String remark;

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

    public Object getBanid() {
        return banid;
    }

    public void setBanid(Object banid) {
        this.banid = banid;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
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

    public double getBond() {
        return bond;
    }

    public void setBond(double bond) {
        this.bond = bond;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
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

    public long getOrderbegintime() {
        return orderbegintime;
    }

    public void setOrderbegintime(long orderbegintime) {
        this.orderbegintime = orderbegintime;
    }

    public long getOrderendtime() {
        return orderendtime;
    }

    public void setOrderendtime(long orderendtime) {
        this.orderendtime = orderendtime;
    }

    public int getStationnum() {
        return stationnum;
    }

    public void setStationnum(int stationnum) {
        this.stationnum = stationnum;
    }

    public int getStationprice() {
        return stationprice;
    }

    public void setStationprice(int stationprice) {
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
}
