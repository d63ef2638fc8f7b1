/*
 * Serializable item holding an int image value and a string name; the image is an int here, while
 * VenuesXJFieldBean keeps it as a String.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class VenuesHKFieldBean implements Serializable {
	private int item_venues_image;
	private String item_venues_name;

	public int getItem_venues_image() {
		return item_venues_image;
	}

	public void setItem_venues_image(int item_venues_image) {
		this.item_venues_image = item_venues_image;
	}

	public String getItem_venues_name() {
		return item_venues_name;
	}

	public void setItem_venues_name(String item_venues_name) {
		this.item_venues_name = item_venues_name;
	}
}
