/*
 * Represents a company-with-members response: an outer status, then a DataBean with the company
 * name, logo URL and a list of PersonsBean entries, each holding name, avatar URL and city as
 * Strings. All members are plain getters and setters; the persons list is shared by reference and
 * null until set.
 */
package com.obsalor.wbzc_application.bean;

import java.util.List;

/**
 * 公司及其成员（user/company/whole）。
 */
public class FirmDetailBean {

    private int status;
    /**
     * Null until setData runs, so getData().getCompanyname() throws a NullPointerException on a
     * bean that was never filled.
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

        private String companyname;
        private String logourl;
        /**
         * The list is stored as given, so it may be empty or null; readers handle both before
         * iterating.
         */
        private List<PersonsBean> persons;

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getLogourl() {
            return logourl;
        }

        public void setLogourl(String logourl) {
            this.logourl = logourl;
        }

        public List<PersonsBean> getPersons() {
            return persons;
        }

        public void setPersons(List<PersonsBean> persons) {
            this.persons = persons;
        }

        /**
         * One member: three Strings and no id field, so entries are told apart only by their
         * content.
         */
        public static class PersonsBean {

            private String name;
            private String headimgurl;
            private String city;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
