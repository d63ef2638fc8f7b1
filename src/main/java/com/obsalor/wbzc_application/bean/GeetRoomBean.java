/*
 * Models a room-availability response as three nested levels: DataBean holds an available count
 * and a list of floors, each floor holds ids, a remark and a list of RoomsBean, and each room
 * holds an id, name, remark, status and type. Every level is plain getters and setters; lists are
 * shared by reference and null until set, and ints read 0 when never set.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 会议室/工位（space/rooms）：各楼层的房间、状态与可选数量。
 */
public class GeetRoomBean {

    private int status;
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

    public static class DataBean {

        /**
         * A single int for the whole response, not per floor or per room; nothing here computes
         * it.
         */
        private int available;
        /**
         * Floors stay in the order they were set; the class does not sort them.
         */
        private List<FloorRoomsBean> floorRooms;

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public List<FloorRoomsBean> getFloorRooms() {
            return floorRooms;
        }

        public void setFloorRooms(List<FloorRoomsBean> floorRooms) {
            this.floorRooms = floorRooms;
        }

        public static class FloorRoomsBean {

            /**
             * floorid and banid are plain ints; an unset one reads as 0, which the class cannot
             * tell apart from a real id 0.
             */
            private int floorid;
            private int banid;
            private String remark;
            private List<RoomsBean> rooms;

            public int getFloorid() {
                return floorid;
            }

            public void setFloorid(int floorid) {
                this.floorid = floorid;
            }

            public int getBanid() {
                return banid;
            }

            public void setBanid(int banid) {
                this.banid = banid;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<RoomsBean> getRooms() {
                return rooms;
            }

            public void setRooms(List<RoomsBean> rooms) {
                this.rooms = rooms;
            }

            public static class RoomsBean {

                private int roomid;
                private String roomname;
                /**
                 * Unlike FloorRoomsBean.remark, which is a String, a room's remark is typed Object
                 * and may hold any value, so it needs a type check before use.
                 */
                private Object remark;
                /**
                 * status and type are int codes with no meaning fixed in this class.
                 */
                private int status;
                private int type;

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

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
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
        }
    }
}
