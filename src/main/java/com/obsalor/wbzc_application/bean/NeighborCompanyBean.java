/*
 * Holds the decoded response for the neighbor company wall. It has an int status plus a list of
 * DataBean entries, one per company, each with an int id and five strings. Only the nested
 * DataBean implements Serializable, so a single entry can be passed on alone, while the wrapper
 * cannot be serialized.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 邻里公司墙（user/company/graphs）：每家公司的 logo、名称、房间、简介与联系人 IM id。
 */
public class NeighborCompanyBean {

    private int status;
    /**
     * Stays null until setData runs, and a null list and an empty list are different states that a
     * reader must check for separately.
     */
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

    public static class DataBean implements Serializable {

        private int companyid;
        private String companyname;
        private String logourl;
        private String roomname;
        private String intro;
        /**
         * Kept as a String, unlike the int companyid, so its text is never parsed here.
         */
        private String userid;

        public int getCompanyid() {
            return companyid;
        }

        public void setCompanyid(int companyid) {
            this.companyid = companyid;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getLogourl() {
            return logourl;
        }

        public void setLogourl(String logourl) {
            this.logourl = logourl;
        }

        public String getRoomname() {
            return roomname;
        }

        public void setRoomname(String roomname) {
            this.roomname = roomname;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
