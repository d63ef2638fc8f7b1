/*
 * Holds an update-check reply: an outer status and a DataBean with an int version code,
 * description text, a package address and a force flag. The accessors only read and write, so
 * comparing version_code with the installed version is left to the caller.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 版本更新（app/update）：版本号、更新说明、安装包地址与是否强制。
 */
public class UpdataBean {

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

        private int version_code;
        private String upgrade_desc;
        private String apk_url;
        /**
         * A primitive boolean, so an unset flag reads false, which is the same as not forced.
         */
        private boolean is_force;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getUpgrade_desc() {
            return upgrade_desc;
        }

        public void setUpgrade_desc(String upgrade_desc) {
            this.upgrade_desc = upgrade_desc;
        }

        public String getApk_url() {
            return apk_url;
        }

        public void setApk_url(String apk_url) {
            this.apk_url = apk_url;
        }

        public boolean isIs_force() {
            return is_force;
        }

        public void setIs_force(boolean is_force) {
            this.is_force = is_force;
        }
    }
}
