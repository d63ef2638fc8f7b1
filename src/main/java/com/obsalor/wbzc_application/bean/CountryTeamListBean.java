/*
 * Holds the team member response: a status, then data with one entry per member. No class here is
 * Serializable, so an entry cannot be passed between screens as a Serializable extra.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 国家队成员（team/find）：成员、部门、头像、点赞数与我是否点过赞。
 */
public class CountryTeamListBean {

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

        /**
         * memberid is an int, and it is the only field here that identifies a member.
         */
        private int memberid;
        private String membername;
        private String department;
        private String avatar;
        /**
         * An int here, while the row model keeps its count as a String, so copying between the two
         * needs a conversion.
         */
        private int count;
        /**
         * A primitive boolean, so an unset value reads as false.
         */
        private boolean up;

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public String getMembername() {
            return membername;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isUp() {
            return up;
        }

        public void setUp(boolean up) {
            this.up = up;
        }
    }
}
