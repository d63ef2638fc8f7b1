/*
 * Service feedback entry: title, content text, conductor, time and status strings, an attitude of
 * any type, a repair id and a content image. Title and status each have two setters. The String
 * one stores the value as given, and the int one maps a code through the private type or status
 * helper to a fixed Chinese label. This class does not implement Serializable.
 */
package com.obsalor.wbzc_application.bean;

public class ServiceFeedBackBean {
    private String titleName,Tvcontent,conductor,time,status;

    public Object getAttitude() {
        return attitude;
    }

    public void setAttitude(Object attitude) {
        this.attitude = attitude;
    }

    /**
     * attitude is typed Object, so readers must check its runtime type before casting.
     */
    private Object attitude;
    private int repairid;
    private String contentImage;

    public int getRepairid() {
        return repairid;
    }

    public void setRepairid(int repairid) {
        this.repairid = repairid;
    }

    /**
     * This String overload stores the title as given, whereas setTitleName(int) maps 1 or 2 to a
     * label and stores null for other codes.
     */
    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getTvcontent() {
        return Tvcontent;
    }

    public void setTvcontent(String tvcontent) {
        Tvcontent = tvcontent;
    }

    public String getConductor() {
        return conductor;
    }

    public void setConductor(String conductor) {
        this.conductor = conductor;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(int titleName) {
        this.titleName = type(titleName);
    }

    public String getStatus() {
        return status;
    }

    /**
     * For example, setStatus(3) stores the completed label, while setStatus(4) stores null and
     * replaces any string set earlier.
     */
    public void setStatus(int status) {
        this.status = status(status);
    }

    private String status(int type) {
        String result = null;
        switch (type) {
            case 0: {
                result = "待分配";
                break;
            }
            case 1: {
                result = "处理中";
                break;
            }
            case 2: {
                result = "待评价";
                break;
            }
            case 3: {
                result = "已完成";
                break;
            }

            default:
                break;
        }
        return result;
    }

    /**
     * Without a default branch, codes other than 1 and 2 return null.
     */
    private String type(int type) {
        String result = null;
        switch (type) {
            case 1: {
                result = "建议";
                break;
            }
            case 2: {
                result = "报修";
                break;
            }
        }
        return result;
    }
}
