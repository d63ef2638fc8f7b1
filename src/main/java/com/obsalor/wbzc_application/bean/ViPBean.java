/*
 * Holds a membership detail reply as a status and a list of DataBean entries, plus one static end
 * time shared by every instance. Each entry has a member id, a name, begin and end times, and an
 * amount. The accessors only read and write, and nothing here compares endtime with the current
 * time, so deciding whether a membership has lapsed is left to callers.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 会员详情（user/vip/detail）：data 为空即不是会员；另记登录时拿到的会员到期时间。
 */
public class ViPBean {

    private int status;
    private List<DataBean> data;

    // 登录返回的会员到期时间（毫秒），整个进程共用一份
    private static long vipEndTime;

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

    /**
     * Static, so it can be called without an instance; each call overwrites the one stored value,
     * and the last caller wins.
     */
    public static void setvipEndTime(long vipEndTime) {
        ViPBean.vipEndTime = vipEndTime;
    }

    public static class DataBean {

        private String memberid;
        private String name;
        private long begintime;
        private long endtime;
        private int amount;

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getBegintime() {
            return begintime;
        }

        public void setBegintime(long begintime) {
            this.begintime = begintime;
        }

        public long getEndtime() {
            return endtime;
        }

        public void setEndtime(long endtime) {
            this.endtime = endtime;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
