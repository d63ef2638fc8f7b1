/*
 * Holds only the status code of the submit reply; there is no field for any data.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 提交认证资料（user/auth/add）的返回：只读 status。
 */
public class InstitutionalInvestorsBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
