/*
 * Carries a registration's id, cancelled value, email, first and last names, SMS notification
 * value and two mobile forms, all as strings. Each default equals its own JSON key name, so an
 * absent key leaves that literal word in the field instead of an empty value.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class RegistrationDetailsInfoBean extends PageNode {
	
	/**
	 * Even cancelled and smsNotification are strings, so any true or false meaning must be parsed
	 * by the reader.
	 */
	@SerializedName("id")
	private String id="id";
	
	@SerializedName("cancelled")
	private String cancelled="cancelled";
	
	@SerializedName("email")
	private String email="email";
	
	@SerializedName("firstName")
	private String firstName="firstName";
	
	@SerializedName("lastName")
	private String lastName="lastName";
	
	@SerializedName("smsNotification")
	private String smsNotification="smsNotification";
	
	@SerializedName("mobile")
	private String mobile="mobile";
	
	@SerializedName("formattedMobile")
	private String formattedMobile="formattedMobile";

}
