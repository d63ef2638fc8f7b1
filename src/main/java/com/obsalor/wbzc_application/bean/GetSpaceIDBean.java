/*
 * Read-only holder for a space's buildings with no setters, so only something that writes fields
 * directly can fill it.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 空间下的楼栋（space/bans，Gson 解析）：每栋的 banid 与所属 spaceid。
 */
public class GetSpaceIDBean {

    private int status;
    private List<BansBean> data;

    public int getStatus() {
        return status;
    }

    public List<BansBean> getData() {
        return data;
    }

    public static class BansBean {

        /**
         * Both ids are primitive int, so an absent id reads as 0 rather than null.
         */
        private int banid;
        private int spaceid;

        public int getBanid() {
            return banid;
        }

        public int getSpaceid() {
            return spaceid;
        }
    }
}
