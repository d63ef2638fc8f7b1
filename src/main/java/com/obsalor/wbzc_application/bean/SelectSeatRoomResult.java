/*
 * Keeps only a status code from the reply; an unset status reads 0.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 选座页拉取空间列表（space/spaces）时只读的 status。
 */
public class SelectSeatRoomResult {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
