/*
 * Neighbour post entry: avatar and image URLs, user name, message text and time, plus an nid and a
 * likeName string. All values are strings set and read through plain accessors. toString renders
 * only the item_neighbor_ group, for logging or debugging.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class Neighbor_NeighborBean implements Serializable{
    private String item_neighbor_avatarURL,item_neighbor_username,item_neighbor_message,
            item_neighbor_imgURL,item_neighbor_time;

    /**
     * These two fields sit apart from the item_neighbor_ group and are left out of toString, so
     * they never appear in its output.
     */
    private String nid,likeName;

    public String getLikeName() {
        return likeName;
    }

    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getItem_neighbor_avatarURL() {
        return item_neighbor_avatarURL;
    }

    public void setItem_neighbor_avatarURL(String item_neighbor_avatarURL) {
        this.item_neighbor_avatarURL = item_neighbor_avatarURL;
    }

    public String getItem_neighbor_username() {
        return item_neighbor_username;
    }

    public void setItem_neighbor_username(String item_neighbor_username) {
        this.item_neighbor_username = item_neighbor_username;
    }

    public String getItem_neighbor_message() {
        return item_neighbor_message;
    }

    public void setItem_neighbor_message(String item_neighbor_message) {
        this.item_neighbor_message = item_neighbor_message;
    }

    public String getItem_neighbor_imgURL() {
        return item_neighbor_imgURL;
    }

    public void setItem_neighbor_imgURL(String item_neighbor_imgURL) {
        this.item_neighbor_imgURL = item_neighbor_imgURL;
    }

    public String getItem_neighbor_time() {
        return item_neighbor_time;
    }

    public void setItem_neighbor_time(String item_neighbor_time) {
        this.item_neighbor_time = item_neighbor_time;
    }

    /**
     * Each value is wrapped in single quotes and a null field prints as null. For example, a user
     * name of Ann yields item_neighbor_username='Ann'. nid and likeName are not included.
     */
    @Override
    public String toString() {
        return "Neighbor_NeighborBean{" +
                "item_neighbor_avatarURL='" + item_neighbor_avatarURL + '\'' +
                ", item_neighbor_username='" + item_neighbor_username + '\'' +
                ", item_neighbor_message='" + item_neighbor_message + '\'' +
                ", item_neighbor_imgURL='" + item_neighbor_imgURL + '\'' +
                ", item_neighbor_time='" + item_neighbor_time + '\'' +
                '}';
    }
}
