/*
 * Holds one seat or room cell as six plain fields whose accessors do no checks. floorid and remark
 * can only be set here, while room id, name, status and type can also be read back. An int never
 * set reads 0, and for status that default is the same as the selectable value.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 选座页的一个座位/房间：楼层、房间 id 与名称、状态（0 可选）和类型。
 */
public class SeatDetailBean {

    private int floorid;
    private String remark;
    private int roomid;
    private String roomname;
    private int status;
    private int type;

    public void setFloorid(int floorid) {
        this.floorid = floorid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
