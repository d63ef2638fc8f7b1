/*
 * Has no data field, so only the int status can be read from it.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 提交项目（project/add）的返回：只读 status，data 为空。
 */
public class ReturnDataNullBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
