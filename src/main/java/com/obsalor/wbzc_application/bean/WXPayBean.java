/*
 * Holds a WeChat Pay pre-order reply: an outer status and a DataBean with an app id, merchant id,
 * prepay id, nonce, timestamp and signature. All six are Strings, including the timestamp, and the
 * accessors pass them through unchanged.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 微信支付预下单（wxpay/pay）：调起微信支付所需的参数。
 */
public class WXPayBean {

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

        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String time_stamp;
        /**
         * Kept exactly as received, and nothing here recomputes or checks it; since a WeChat Pay
         * signature covers the other parameters, changing any of them before the payment call
         * would make them no longer match it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
