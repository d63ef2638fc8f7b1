/*
 * Serializable row of three strings, field, capacity and cost, stored as given; capacity and cost
 * arithmetic needs the caller to parse them first.
 */
package com.obsalor.wbzc_application.bean;

import java.io.Serializable;

public class VenuesWBPriceBean implements Serializable {

	private String venues_field;
	private String venues_capacity;
	private String venues_cost;

	public String getVenues_field() {
		return venues_field;
	}

	/**
	 * Stores the argument in venues_field even though the parameter carries a different name.
	 */
	public void setVenues_field(String venues_fieldName) {
		this.venues_field = venues_fieldName;
	}

	public String getVenues_capacity() {
		return venues_capacity;
	}

	public void setVenues_capacity(String venues_capacity) {
		this.venues_capacity = venues_capacity;
	}

	public String getVenues_cost() {
		return venues_cost;
	}

	public void setVenues_cost(String venues_cost) {
		this.venues_cost = venues_cost;
	}

}
