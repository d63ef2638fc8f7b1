/*
 * Only status is modelled, with a getter and a setter and no other fields.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 点赞国家队成员（team/up）的返回：只读 status。
 */
public class CountryTeamLikeBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
