/*
 * Wraps a list of investor entries with an outer int status; each DataBean carries id, name,
 * avatar, position, industry and a focus flag, and both wrapper and entries implement Serializable
 * so the result can be serialized as one object graph.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 认证投资人列表（user/auth/app/list）。
 */
public class GetFundsDetail implements Serializable {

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

    /**
     * Must stay Serializable: serializing the outer object also writes every entry in data, and an
     * entry without the interface would make it throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String avatar;
        private String position;
        /**
         * Industry is a String here, whereas CreateProjectBean keeps industry as an int code.
         */
        private String industry;
        /**
         * A boolean defaults to false, so an entry whose focus was never set reads false; the
         * getter is isFocus, following the Java boolean naming rule.
         */
        private boolean focus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
}
