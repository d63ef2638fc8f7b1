/*
 * Models the reply that lists every space with its buildings: an int status and a list of DataBean
 * spaces, each holding its own list of BansBean buildings. Each building repeats its owner's
 * spaceid, so a building can be matched to its space without walking back up the tree. Unlike the
 * read-only building bean, every field here has a setter.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 全部空间及其楼栋（space/spaces）。
 */
public class GetunionSpace {

    private int status;
    /**
     * Null until set; each space inside may also have a null bans list, so both levels need a
     * check before looping.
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

    public static class DataBean {

        /**
         * Primitive int ids read as 0 when absent, so an unset space cannot be told apart from one
         * whose id is 0.
         */
        private int spaceid;
        private String spacename;
        private String spacelocation;
        private List<BansBean> bans;

        public int getSpaceid() {
            return spaceid;
        }

        public void setSpaceid(int spaceid) {
            this.spaceid = spaceid;
        }

        public String getSpacename() {
            return spacename;
        }

        public void setSpacename(String spacename) {
            this.spacename = spacename;
        }

        public String getSpacelocation() {
            return spacelocation;
        }

        public void setSpacelocation(String spacelocation) {
            this.spacelocation = spacelocation;
        }

        public List<BansBean> getBans() {
            return bans;
        }

        public void setBans(List<BansBean> bans) {
            this.bans = bans;
        }

        public static class BansBean {

            /**
             * Holds the same pair of int fields as the building bean of the single-space reply,
             * but the two are separate types, so one cannot be assigned to the other.
             */
            private int banid;
            private int spaceid;

            public int getBanid() {
                return banid;
            }

            public void setBanid(int banid) {
                this.banid = banid;
            }

            public int getSpaceid() {
                return spaceid;
            }

            public void setSpaceid(int spaceid) {
                this.spaceid = spaceid;
            }
        }
    }
}
