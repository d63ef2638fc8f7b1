/*
 * Models the funding home reply: an int status and one DataBean that groups a list of UsersBean
 * people with a single ProjectBean. Every class here, outer and nested, implements Serializable,
 * so the whole reply or any part of it can be written out. Each field type added later must also
 * be serializable for that to keep working. A reader goes from status to data and then to users or
 * project; any of these reference levels may be null when the reply lacks it, so each one needs a
 * check before use.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 找资金首页（user/auth/app/home）：推荐的投资人/机构与我的项目。
 */
public class GetfoundmonthlyGBean implements Serializable {

    /**
     * A primitive int, so a reply without a status field reads as 0 rather than null.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Holds one entry per recommended person or body; a null list and an empty list both mean
         * nothing to show, but only the empty one is safe to iterate.
         */
        private List<UsersBean> users;
        /**
         * A single object, not a list, so at most one project comes with each reply.
         */
        private ProjectBean project;

        public List<UsersBean> getUsers() {
            return users;
        }

        public void setUsers(List<UsersBean> users) {
            this.users = users;
        }

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        /**
         * Serializable like its parent, so one person can be written out without the rest of the
         * reply.
         */
        public static class UsersBean implements Serializable {

            private int id;
            /**
             * type is a bare int code whose meanings are not defined in this class; a missing
             * value reads as 0.
             */
            private int type;
            private String name;
            private String avatar;
            private String position;
            private String industry;
            /**
             * A primitive boolean, so a missing flag reads as false, and a person with no value
             * shows as not followed.
             */
            private boolean focus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getIndustry() {
                return industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry;
            }

            public boolean isFocus() {
                return focus;
            }

            public void setFocus(boolean focus) {
                this.focus = focus;
            }
        }

        /**
         * Mixes text fields, a primitive int code and three nullable Integer codes; the fields
         * below give the null rules for each group.
         */
        public static class ProjectBean implements Serializable {

            private String title;
            private String projectname;
            private String imageurl;
            private String logourl;
            private String introduction;
            private String highlights;
            private String city;
            /**
             * projecttype is a primitive int that defaults to 0, while the three stage fields
             * below are Integer and can be null. A reader must null-check them before unboxing,
             * since assigning a null Integer to an int throws NullPointerException.
             */
            private int projecttype;
            private Integer openrange;
            private Integer devstage;
            private Integer finstage;
            /**
             * joinphotos is a single String, not a list.
             */
            private String joinphotos;
            /**
             * A long, wider than int, so values beyond Integer.MAX_VALUE fit; a missing value
             * reads as 0.
             */
            private long createtime;
            private String company;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProjectname() {
                return projectname;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public String getLogourl() {
                return logourl;
            }

            public void setLogourl(String logourl) {
                this.logourl = logourl;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getHighlights() {
                return highlights;
            }

            public void setHighlights(String highlights) {
                this.highlights = highlights;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getProjecttype() {
                return projecttype;
            }

            public void setProjecttype(int projecttype) {
                this.projecttype = projecttype;
            }

            public Integer getOpenrange() {
                return openrange;
            }

            public void setOpenrange(Integer openrange) {
                this.openrange = openrange;
            }

            public Integer getDevstage() {
                return devstage;
            }

            public void setDevstage(Integer devstage) {
                this.devstage = devstage;
            }

            public Integer getFinstage() {
                return finstage;
            }

            public void setFinstage(Integer finstage) {
                this.finstage = finstage;
            }

            public String getJoinphotos() {
                return joinphotos;
            }

            public void setJoinphotos(String joinphotos) {
                this.joinphotos = joinphotos;
            }

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }
        }
    }
}
