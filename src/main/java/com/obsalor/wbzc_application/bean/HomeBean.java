/*
 * Models the home-page reply: an int status and one DataBean holding seven independent lists, one
 * per page section. Each list has its own small nested bean type with only the fields that section
 * uses. All classes implement Serializable, so the reply can be written out as one object or in
 * parts, as long as every field type stays serializable. Any list may be null when the reply omits
 * it, so each section must check its own list before use.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页（user/home/v1）：轮播、空间、广告、项目、服务、政策与创业资讯。
 */
public class HomeBean implements Serializable {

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
         * Each of the seven lists is null until set or parsed; an empty list and a null list are
         * different states, and a reader that iterates must handle both.
         */
        private List<BannersBean> banners;
        private List<SpacesBean> spaces;
        private List<AdvertsBean> adverts;
        private List<ProjectsBean> projects;
        private List<SersBean> sers;
        private List<PolicysBean> policys;
        private List<BusinfosBean> businfos;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<SpacesBean> getSpaces() {
            return spaces;
        }

        public void setSpaces(List<SpacesBean> spaces) {
            this.spaces = spaces;
        }

        public List<AdvertsBean> getAdverts() {
            return adverts;
        }

        public void setAdverts(List<AdvertsBean> adverts) {
            this.adverts = adverts;
        }

        public List<ProjectsBean> getProjects() {
            return projects;
        }

        public void setProjects(List<ProjectsBean> projects) {
            this.projects = projects;
        }

        public List<SersBean> getSers() {
            return sers;
        }

        public void setSers(List<SersBean> sers) {
            this.sers = sers;
        }

        public List<PolicysBean> getPolicys() {
            return policys;
        }

        public void setPolicys(List<PolicysBean> policys) {
            this.policys = policys;
        }

        public List<BusinfosBean> getBusinfos() {
            return businfos;
        }

        public void setBusinfos(List<BusinfosBean> businfos) {
            this.businfos = businfos;
        }

        /**
         * Adds summary to the picture and link that AdvertsBean also carries.
         */
        public static class BannersBean implements Serializable {

            private String picture;
            private String linkurl;
            private String summary;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }

        /**
         * spaceid has the same name and int type as the spaceid in the space and building beans,
         * and spaceintimage is a text field kept apart from the name and location.
         */
        public static class SpacesBean implements Serializable {

            private int spaceid;
            private String spacename;
            private String spacelocation;
            private String spaceintimage;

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

            public String getSpaceintimage() {
                return spaceintimage;
            }

            public void setSpaceintimage(String spaceintimage) {
                this.spaceintimage = spaceintimage;
            }
        }

        /**
         * Holds the same two fields as BannersBean but without summary; the two types are kept
         * apart, so changing one leaves the other as is.
         */
        public static class AdvertsBean implements Serializable {

            private String picture;
            private String linkurl;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getLinkurl() {
                return linkurl;
            }

            public void setLinkurl(String linkurl) {
                this.linkurl = linkurl;
            }
        }

        /**
         * A short project entry with only an id, a name, a type code and an image, fewer fields
         * than the project bean in the funding reply. projecttype is a primitive int and reads as
         * 0 when absent.
         */
        public static class ProjectsBean implements Serializable {

            private int id;
            private String projectname;
            private int projecttype;
            private String imageurl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProjectname() {
                return projectname;
            }

            public void setProjectname(String projectname) {
                this.projectname = projectname;
            }

            public int getProjecttype() {
                return projecttype;
            }

            public void setProjecttype(int projecttype) {
                this.projecttype = projecttype;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }
        }

        /**
         * Holds only an id and one image, with no title field.
         */
        public static class SersBean implements Serializable {

            private int id;
            private String img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }

        /**
         * Uses policyid as its key where the other entries here use id, so shared code cannot read
         * one key name across sections.
         */
        public static class PolicysBean implements Serializable {

            private int policyid;
            private String title;
            private String cover;

            public int getPolicyid() {
                return policyid;
            }

            public void setPolicyid(int policyid) {
                this.policyid = policyid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }
        }

        /**
         * Shares title and cover with PolicysBean and adds an id and a summary; they stay separate
         * types.
         */
        public static class BusinfosBean implements Serializable {

            private int id;
            private String title;
            private String cover;
            private String summary;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
