/*
 * Models a join-project detail response as three nested layers: the outer object, a DataBean with
 * its own status, and a DetailBean holding the project itself plus a list of question-and-answer
 * pairs. A caller reaching the project goes through getData().getData(), checking both status
 * fields and each layer for null on the way, since any unset level is null. All four classes
 * implement Serializable, so the whole response can be written as one object graph by Java
 * serialization; each getter returns the stored reference with no copying or checks.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加盟项目详情（project/partner/detail）：外层与 data 各带一层 status，项目在 data.data。
 */
public class GetProjectJoinDetailBean implements Serializable {

    private int status;
    /**
     * Null until setData is called; the project sits one level further down, in this DataBean's
     * own data field.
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

    public static class DataBean implements Serializable {

        /**
         * A second status, independent of the outer one, so the two can differ; this class does
         * not reconcile them.
         */
        private int status;
        /**
         * Same name, data, as the outer field but a different type: here it holds a DetailBean,
         * not a DataBean.
         */
        private DetailBean data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public DetailBean getData() {
            return data;
        }

        public void setData(DetailBean data) {
            this.data = data;
        }

        /**
         * Every nested class stays Serializable because serializing the outer bean also writes
         * this object and each QuestionsBean in its list.
         */
        public static class DetailBean implements Serializable {

            private String projectname;
            private String title;
            private String summary;
            private String imageurl;
            private String license;
            private String company;
            private String city;
            private String address;
            /**
             * userid is a String, as in CreateProjectBean, while list entries such as
             * GetProjectListBean.DataBean use int ids.
             */
            private String userid;
            /**
             * Both ranges are single Strings, so any lower and upper bounds are kept as text and
             * are not parsed or compared here.
             */
            private String moneyrange;
            private String shopsrange;
            private String joinintroduction;
            private String joinadvantage;
            private String joincondition;
            /**
             * joinphotos is one String, not a list; if it holds several photos, splitting them is
             * left to the reader.
             */
            private String joinphotos;
            /**
             * upsnum, forwardnum and scannum are int counters stored as given; nothing here
             * increments them or keeps them in step with ups.
             */
            private int upsnum;
            private int forwardnum;
            private int scannum;
            /**
             * A boolean defaulting to false, read through isUps; it is independent of upsnum, so
             * setting it does not change the count.
             */
            private boolean ups;
            /**
             * Questions stay in list order, each a QuestionsBean; the list is shared by reference,
             * not copied.
             */
            private List<QuestionsBean> questions;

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

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getMoneyrange() {
                return moneyrange;
            }

            public void setMoneyrange(String moneyrange) {
                this.moneyrange = moneyrange;
            }

            public String getShopsrange() {
                return shopsrange;
            }

            public void setShopsrange(String shopsrange) {
                this.shopsrange = shopsrange;
            }

            public String getJoinintroduction() {
                return joinintroduction;
            }

            public void setJoinintroduction(String joinintroduction) {
                this.joinintroduction = joinintroduction;
            }

            public String getJoinadvantage() {
                return joinadvantage;
            }

            public void setJoinadvantage(String joinadvantage) {
                this.joinadvantage = joinadvantage;
            }

            public String getJoincondition() {
                return joincondition;
            }

            public void setJoincondition(String joincondition) {
                this.joincondition = joincondition;
            }

            public String getJoinphotos() {
                return joinphotos;
            }

            public void setJoinphotos(String joinphotos) {
                this.joinphotos = joinphotos;
            }

            public int getUpsnum() {
                return upsnum;
            }

            public void setUpsnum(int upsnum) {
                this.upsnum = upsnum;
            }

            public int getForwardnum() {
                return forwardnum;
            }

            public void setForwardnum(int forwardnum) {
                this.forwardnum = forwardnum;
            }

            public int getScannum() {
                return scannum;
            }

            public void setScannum(int scannum) {
                this.scannum = scannum;
            }

            public boolean isUps() {
                return ups;
            }

            public void setUps(boolean ups) {
                this.ups = ups;
            }

            public List<QuestionsBean> getQuestions() {
                return questions;
            }

            public void setQuestions(List<QuestionsBean> questions) {
                this.questions = questions;
            }

            public static class QuestionsBean implements Serializable {

                private String question;
                /**
                 * The answer is a separate field and stays null until setAnswer is called, even
                 * when the question is set.
                 */
                private String answer;

                public String getQuestion() {
                    return question;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }
            }
        }
    }
}
