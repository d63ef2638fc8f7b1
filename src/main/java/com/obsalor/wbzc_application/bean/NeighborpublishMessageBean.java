/*
 * Neighbour message made of three strings: a user id, word text and image info. It has plain
 * accessors and no checks, and it is Serializable, so it can be passed whole where Java
 * serialization is used.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class NeighborpublishMessageBean implements Serializable {
    private String userid;

    private String wordinfo;
    private String imagesinfo;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getWordinfo() {
        return wordinfo;
    }

    public void setWordinfo(String wordinfo) {
        this.wordinfo = wordinfo;
    }

    public String getImagesinfo() {
        return imagesinfo;
    }

    public void setImagesinfo(String imagesinfo) {
        this.imagesinfo = imagesinfo;
    }
}
