/*
 * Selectable seat entry: a title and an account string plus a checked flag that starts false, all
 * read and written through plain accessors. It is Serializable.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class SelectSeatBean implements Serializable {
    /**
     * checked changes only through setChecked.
     */
    private boolean checked;
    private String selectseat_title, selectseat_account;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSelectseat_title() {
        return selectseat_title;
    }

    public void setSelectseat_title(String selectseat_title) {
        this.selectseat_title = selectseat_title;
    }

    public String getSelectseat_account() {
        return selectseat_account;
    }

    public void setSelectseat_account(String selectseat_account) {
        this.selectseat_account = selectseat_account;
    }
}
