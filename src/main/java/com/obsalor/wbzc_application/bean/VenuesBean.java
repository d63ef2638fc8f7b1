/*
 * Serializable pair of strings, a venue title and a venue account, each set and read through a
 * plain getter and setter.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class VenuesBean implements Serializable {

	private String venues_title;
	private String venues_account;

	public String getVenues_title() {
		return venues_title;
	}

	public void setVenues_title(String venues_title) {
		this.venues_title = venues_title;
	}

	public String getVenues_account() {
		return venues_account;
	}

	public void setVenues_account(String venues_account) {
		this.venues_account = venues_account;
	}


}
