/*
 * Holds the booked periods of a room as a status plus a list of start and end pairs. Both ends are
 * longs, and nothing here sorts the list or checks that starttime comes before endtime.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 会议室某天已被预订的时段（order/period）。
 */
public class QueryRoomBean {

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

        private long starttime;
        private long endtime;

        public long getStarttime() {
            return starttime;
        }

        public void setStarttime(long starttime) {
            this.starttime = starttime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }
    }
}
