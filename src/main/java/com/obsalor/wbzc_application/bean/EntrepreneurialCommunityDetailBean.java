/*
 * Models the detail response for one space as nested plain holders: the outer status and a single
 * DataBean, which holds text fields, a list of team members, one PricesBean and a list of
 * supporting services. Getters hand back the stored objects and lists directly, so edits through
 * them change this bean; anything never set reads as null or 0.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 空间详情（space/detail）：介绍、地址电话、团队、价格与配套服务。
 */
public class EntrepreneurialCommunityDetailBean {

    private int status;
    /**
     * A single object rather than a list; null until setData is called.
     */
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
         * remark, spacelocation and spacephone are free text with no format checked here.
         */
        private String remark;
        private String spacelocation;
        private String spacephone;
        /**
         * Only one image string is held, unlike the members and supports lists beside it.
         */
        private String spaceintimage;
        private List<MembersBean> members;
        /**
         * Prices form one nested object rather than separate fields, so callers read them as
         * getPrices().getSharedprice() and so on, after checking getPrices() for null.
         */
        private PricesBean prices;
        private List<SupportsBean> supports;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSpacelocation() {
            return spacelocation;
        }

        public void setSpacelocation(String spacelocation) {
            this.spacelocation = spacelocation;
        }

        public String getSpacephone() {
            return spacephone;
        }

        public void setSpacephone(String spacephone) {
            this.spacephone = spacephone;
        }

        public String getSpaceintimage() {
            return spaceintimage;
        }

        public void setSpaceintimage(String spaceintimage) {
            this.spaceintimage = spaceintimage;
        }

        public List<MembersBean> getMembers() {
            return members;
        }

        public void setMembers(List<MembersBean> members) {
            this.members = members;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        public List<SupportsBean> getSupports() {
            return supports;
        }

        public void setSupports(List<SupportsBean> supports) {
            this.supports = supports;
        }

        /**
         * One team member entry whose four fields, userid included, are all Strings.
         */
        public static class MembersBean {

            private String userid;
            private String membername;
            private String title;
            private String avatar;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getMembername() {
                return membername;
            }

            public void setMembername(String membername) {
                this.membername = membername;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * All four prices are Strings, so numbers arrive as text and any arithmetic needs a parse
         * that this class does not do.
         */
        public static class PricesBean {

            private String sharedprice;
            private String independentprice;
            private String meetingprice;
            private String eventprice;

            public String getSharedprice() {
                return sharedprice;
            }

            public void setSharedprice(String sharedprice) {
                this.sharedprice = sharedprice;
            }

            public String getIndependentprice() {
                return independentprice;
            }

            public void setIndependentprice(String independentprice) {
                this.independentprice = independentprice;
            }

            public String getMeetingprice() {
                return meetingprice;
            }

            public void setMeetingprice(String meetingprice) {
                this.meetingprice = meetingprice;
            }

            public String getEventprice() {
                return eventprice;
            }

            public void setEventprice(String eventprice) {
                this.eventprice = eventprice;
            }
        }

        /**
         * One supporting service with an int id, a name, an icon string and an untyped detail.
         */
        public static class SupportsBean {

            /**
             * The id is an int while MembersBean.userid is a String, so ids are not compared
             * across the two types without conversion.
             */
            private int supportid;
            private String supportname;
            private String supporticon;
            /**
             * Typed as Object, so the detail can hold any value; a reader must check its runtime
             * type before casting.
             */
            private Object supportdetail;

            public int getSupportid() {
                return supportid;
            }

            public void setSupportid(int supportid) {
                this.supportid = supportid;
            }

            public String getSupportname() {
                return supportname;
            }

            public void setSupportname(String supportname) {
                this.supportname = supportname;
            }

            public String getSupporticon() {
                return supporticon;
            }

            public void setSupporticon(String supporticon) {
                this.supporticon = supporticon;
            }

            public Object getSupportdetail() {
                return supportdetail;
            }

            public void setSupportdetail(Object supportdetail) {
                this.supportdetail = supportdetail;
            }
        }
    }
}
