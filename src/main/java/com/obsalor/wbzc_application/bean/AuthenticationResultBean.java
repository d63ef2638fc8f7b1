/*
 * Holds the response for the user's own verifications: a status, then data with an authcode string
 * and the authcontent list, with one entry per verification kind. Only the entries implement
 * Serializable, not the outer class or DataBean. A single entry can therefore be passed to another
 * screen, but the whole response cannot.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的认证（user/auth/mine）：四位认证码与各类认证已交的资料。
 */
public class AuthenticationResultBean {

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

        /**
         * Kept as a String, so any leading zeros in the code are not lost.
         */
        private String authcode;
        /**
         * Each entry carries its own type, so entries can be matched by type instead of by their
         * index in the list.
         */
        private List<AuthcontentBean> authcontent;

        public String getAuthcode() {
            return authcode;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
        }

        public List<AuthcontentBean> getAuthcontent() {
            return authcontent;
        }

        public void setAuthcontent(List<AuthcontentBean> authcontent) {
            this.authcontent = authcontent;
        }

        public static class AuthcontentBean implements Serializable {

            private int type;
            /**
             * The status of this one entry, separate from the response's top-level status.
             */
            private int status;
            private String name;
            private String position;
            /**
             * advtimes is a String, not a number, so it has to be parsed before any arithmetic.
             */
            private String advtimes;
            private String industry;
            /**
             * businesscard, license, idcard and assets are plain Strings, and nothing here checks
             * their form.
             */
            private String businesscard;
            private String license;
            private String idcard;
            private String assets;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getAdvtimes() {
                return advtimes;
            }

            public void setAdvtimes(String advtimes) {
                this.advtimes = advtimes;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public String getBusinesscard() {
                return businesscard;
            }

            public void setBusinesscard(String businesscard) {
                this.businesscard = businesscard;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public String getAssets() {
                return assets;
            }

            public void setAssets(String assets) {
                this.assets = assets;
            }
        }
    }
}
