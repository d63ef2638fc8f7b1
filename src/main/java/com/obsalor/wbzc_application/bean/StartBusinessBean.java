/*
 * Serializable holder for one record made of an int id, an int corner type and three strings for
 * an image URL, corner text and name text. Each field has a getter and setter that stores or
 * returns the value as given, with no checks.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class StartBusinessBean implements Serializable{

    private int id;
    /**
     * Left unset, cornerType reads as 0 and every String field reads as null.
     */
    private int cornerType;
    private String imageURl;
    private String cornerText;
    private String nameText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCornerType() {
        return cornerType;
    }

    public void setCornerType(int cornerType) {
        this.cornerType = cornerType;
    }

    public String getImageURl() {
        return imageURl;
    }

    public void setImageURl(String imageURl) {
        this.imageURl = imageURl;
    }

    public String getCornerText() {
        return cornerText;
    }

    public void setCornerText(String cornerText) {
        this.cornerText = cornerText;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }
}
