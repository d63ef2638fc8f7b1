/*
 * Order fields as plain values: user, banid, type, rooms and room type, space name, bond, tax,
 * customer name and mobile, begin and end times, station count and price, content, last amount and
 * remark. Its field names are a subset of OrderBean.DataBean's, but with concrete types:
 * customermobile and the two order times are strings, and stationprice and lastamount are ints.
 * Unlike most beans here, it does not implement Serializable.
 */
package com.obsalor.wbzc_application.bean;

public class PromptlyOrderBean {

    private String userid;
    private int banid;
    private int type;
    private String roomids;
    private int roomtype;
    private String spacename;
    private int bond;
    private int tax;
    private String customername;
    private String customermobile;
    /**
     * Begin and end times are free strings; nothing checks that the begin time precedes the end
     * time or that either follows a format.
     */
    private String orderbegintime;
    private String orderendtime;
    /**
     * stationnum is not multiplied with stationprice anywhere in this class, so lastamount is
     * whatever the caller sets.
     */
    private int stationnum;
    /**
     * stationprice and lastamount are int, so fractional amounts cannot be held. Copying from
     * DataBean's double fields needs an explicit cast that truncates, for example (int) 99.5 gives
     * 99.
     */
    private int stationprice;
    private String content;
    private int lastamount;
    private String remark;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getSpacename() {
        return spacename;
    }

    public void setSpacename(String spacename) {
        this.spacename = spacename;
    }

    public int getBond() {
        return bond;
    }

    public void setBond(int bond) {
        this.bond = bond;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomermobile() {
        return customermobile;
    }

    public void setCustomermobile(String customermobile) {
        this.customermobile = customermobile;
    }

    public String getOrderbegintime() {
        return orderbegintime;
    }

    public void setOrderbegintime(String orderbegintime) {
        this.orderbegintime = orderbegintime;
    }

    public String getOrderendtime() {
        return orderendtime;
    }

    public void setOrderendtime(String orderendtime) {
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

    public int getLastamount() {
        return lastamount;
    }

    public void setLastamount(int lastamount) {
        this.lastamount = lastamount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
