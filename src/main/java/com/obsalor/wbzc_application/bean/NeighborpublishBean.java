/*
 * Holds a single int result code for a publish call, which reads 0 until set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 发表邻里动态（nei/add）的返回：只读 status。
 */
public class NeighborpublishBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
