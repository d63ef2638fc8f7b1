/*
 * Holds a temporary upload credential response: a status plus one DataBean with an access key id,
 * key secret, security token and expiration. All four values are Strings and are kept exactly as
 * set. Expiration is not parsed or compared here, so callers must read it themselves to know when
 * a new token is needed.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 阿里云 OSS 上传用的临时凭证（file/getSTSToken）。
 */
public class STSTokenBean {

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

        private String accessKeyId;
        /**
         * Paired with accessKeyId and securityToken; the three strings are used together as one
         * credential.
         */
        private String accessKeySecret;
        private String securityToken;
        private String expiration;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}
