/*
 * Holds the room list for venue booking in three levels. Data carries an available count and a
 * list of floors, and each floor holds a list of RoomsBean entries with id, name, remark and
 * status. Listing every room means walking the floors and then each floor's rooms; for example,
 * two floors with three and two rooms give five entries.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 场地预约的房间（space/rooms，type 4）：各楼层的场地与可选数量。
 */
public class ReserveActivityBean {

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
         * An int kept beside the floor lists and not computed from them here, so it may differ
         * from the room count.
         */
        private int available;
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
             * Null until setRooms runs, so check before iterating.
             */
            private List<RoomsBean> rooms;

            public List<RoomsBean> getRooms() {
                return rooms;
            }

            public void setRooms(List<RoomsBean> rooms) {
                this.rooms = rooms;
            }

            public static class RoomsBean {

                private int roomid;
                private String roomname;
                private String remark;
                /**
                 * A per-room code, separate from the outer response status even though both are
                 * ints named status.
                 */
                private int status;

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

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
