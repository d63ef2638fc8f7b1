/*
 * Carries only the int status of a create call, which reads 0 when never set.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 创建公司（user/company/add）与提交项目提问（project/question/add）的返回：只读 status。
 */
public class CreateFirmBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
