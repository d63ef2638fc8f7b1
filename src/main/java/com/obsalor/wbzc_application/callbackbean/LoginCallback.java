/*
 * Holds the login reply: an outer status and a DataBean with a token, user id, membership end
 * time, nickname, avatar address, a list of subscription ids and a company flag. The accessors
 * only read and write. The token and user id are null until set, and the end time reads 0.
 */
package com.obsalor.wbzc_application.callbackbean;

import java.util.List;

/**
 * 微信登录（user/login）的返回：令牌、用户 id、会员到期时间、昵称头像、订阅与是否有公司。
 */
public class LoginCallback {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        private String userid;
        /**
         * A long, the same type taken by the static end-time setter in ViPBean, so the value can
         * be passed across without conversion.
         */
        private long vipendtime;
        private String nickname;
        private String headimgurl;
        /**
         * A list of boxed Integers, so it can hold null elements; the list itself is null when
         * never set.
         */
        private List<Integer> subscribes;
        private boolean hasCompany;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public long getVipendtime() {
            return vipendtime;
        }

        public void setVipendtime(long vipendtime) {
            this.vipendtime = vipendtime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public List<Integer> getSubscribes() {
            return subscribes;
        }

        public void setSubscribes(List<Integer> subscribes) {
            this.subscribes = subscribes;
        }

        /**
         * Named with get rather than is, unlike isIs_force in the update holder, so callers must
         * use this exact name.
         */
        public boolean getHasCompany() {
            return hasCompany;
        }

        public void setHasCompany(boolean hasCompany) {
            this.hasCompany = hasCompany;
        }
    }
}
