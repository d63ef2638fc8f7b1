/*
 * Serializable list item holding an int reserve status, a boolean click status, and image and name
 * strings, each behind a getter and setter.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class VenuesXJFieldBean implements Serializable {
    private int reserveStatus;
    public int getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(int reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    /**
     * Starts false and, like reserveStatus (which starts at 0), changes only through its setter;
     * nothing in this class links the two values.
     */
    private boolean clickStatus;
	private String item_venues_image;
	private String item_venues_name;

    public boolean isClickStatus() {
        return clickStatus;
    }

    public void setClickStatus(boolean clickStatus) {
        this.clickStatus = clickStatus;
    }

    public String getItem_venues_image() {
		return item_venues_image;
	}

	public void setItem_venues_image(String item_venues_image) {
		this.item_venues_image = item_venues_image;
	}

	public String getItem_venues_name() {
		return item_venues_name;
	}

	public void setItem_venues_name(String item_venues_name) {
		this.item_venues_name = item_venues_name;
	}
}
