/*
 * Serializable holder for one team member: a user id, an image location string, a name and a
 * position title, each with a getter and setter. Every field is a String with no validation, so
 * each one stays null until its setter is called.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

/**
 * 创业团队成员的实体类
 */
public class EntrepreneurialTeamBean implements Serializable {
    private String userId;
    /**
     * Stored as a plain string; nothing here parses or checks it as a URL.
     */
    private String entrepreneur_team_imageURl;
    private String entrepreneur_team_name;
    private String entrepreneur_team_position;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEntrepreneur_team_imageURl() {
        return entrepreneur_team_imageURl;
    }

    public void setEntrepreneur_team_imageURl(String entrepreneur_team_imageURl) {
        this.entrepreneur_team_imageURl = entrepreneur_team_imageURl;
    }

    public String getEntrepreneur_team_name() {
        return entrepreneur_team_name;
    }

    public void setEntrepreneur_team_name(String entrepreneur_team_name) {
        this.entrepreneur_team_name = entrepreneur_team_name;
    }

    public String getEntrepreneur_team_position() {
        return entrepreneur_team_position;
    }

    public void setEntrepreneur_team_position(String entrepreneur_team_position) {
        this.entrepreneur_team_position = entrepreneur_team_position;
    }
}
