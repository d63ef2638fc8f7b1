/*
 * Holds the followed-projects response: a status plus a list of DataBean entries with id, project
 * name, title, highlights, image url and creation time. Both levels implement Serializable, so the
 * whole list or a single entry can be passed on as an object.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我关注的项目（project/mine，type 1 BP、2 加盟）。
 */
public class ProjectObservationBean implements Serializable {

    private int status;
    /**
     * Null until setData is called, which is a different state from an empty list.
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

    public static class DataBean implements Serializable {

        private int id;
        private String projectname;
        private String title;
        /**
         * A single String; this class does not split it into separate highlights.
         */
        private String highlights;
        private String imageurl;
        /**
         * Held as a long, so large time values do not overflow an int.
         */
        private long createtime;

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

        public String getHighlights() {
            return highlights;
        }

        public void setHighlights(String highlights) {
            this.highlights = highlights;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }
    }
}
