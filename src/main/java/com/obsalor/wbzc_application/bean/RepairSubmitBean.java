/*
 * Carries one repair report: user id, an int type, content text, contact name and phone, and an
 * image url. The nested RepairResult is static, so it can be created without a RepairSubmitBean
 * instance.
 */
package com.obsalor.wbzc_application.bean;

/**
 * 报事/报修时提交的资料（repair/add 的 param）；RepairResult 为其返回。
 */
public class RepairSubmitBean {

    private String userid;
    /**
     * Reads 0 until set, so a report built without setType carries 0.
     */
    private int type;
    private String content;
    private String linkname;
    private String linkphone;
    /**
     * One String, so only a single image reference fits unless the caller packs several into it.
     */
    private String imageurl;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    // repair/add 的返回：只读 status
    public static class RepairResult {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
