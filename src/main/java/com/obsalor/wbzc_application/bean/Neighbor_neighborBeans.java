/*
 * Wraps only the like result code, which reads 0 when no status has been set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 邻里动态点赞（nei/operate）的返回：200 已点赞，100 已经点过。
 */
public class Neighbor_neighborBeans {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
