/*
 * Meeting reservation row: a title and an account string with plain accessors. It is Serializable.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class ReservementBean implements Serializable {
    private String reservemeet_title,reservemeet_account;

    public String getReservemeet_title() {
        return reservemeet_title;
    }

    public void setReservemeet_title(String reservemeet_title) {
        this.reservemeet_title = reservemeet_title;
    }

    public String getReservemeet_account() {
        return reservemeet_account;
    }

    public void setReservemeet_account(String reservemeet_account) {
        this.reservemeet_account = reservemeet_account;
    }

    /**
     * Both values are single-quoted and a null prints as null. For example, the title Room A gives
     * reservemeet_title='Room A'.
     */
    @Override
    public String toString() {
        return "ReservementBean{" +
                "reservemeet_title='" + reservemeet_title + '\'' +
                ", reservemeet_account='" + reservemeet_account + '\'' +
                '}';
    }
}
