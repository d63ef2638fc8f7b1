/*
 * Wraps a project-list response: an outer int status and a list of DataBean entries, each a plain
 * holder of id, name, title, tags, image URL and project type. Getters return the stored
 * references, so the list is shared and null until setData runs.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 项目列表（project/list）：每个项目的 id、名称、简介、标签、图片与类型（1 BP，2 加盟）。
 */
public class GetProjectListBean {

    private int status;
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

        private int id;
        private String projectname;
        private String title;
        /**
         * All tags share one String; any separator between them is set by whoever fills the field,
         * not parsed here.
         */
        private String tags;
        private String imageurl;
        /**
         * An unset projecttype reads as 0, a value outside the two types named in the class
         * comment, so code branching on it meets a third case.
         */
        private int projecttype;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public int getProjecttype() {
            return projecttype;
        }

        public void setProjecttype(int projecttype) {
            this.projecttype = projecttype;
        }
    }
}
