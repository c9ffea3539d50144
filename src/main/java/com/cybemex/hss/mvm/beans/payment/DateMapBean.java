/*
 * Holds a date, its message and its color as strings from JSON, each starting empty; the class has
 * no getters.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class DateMapBean extends PageNode {

	@SerializedName("dateMessage")
	private String dateMessage = "";
	@SerializedName("date")
	private String date = "";
	@SerializedName("dateColor")
	private String dateColor = "";
}
