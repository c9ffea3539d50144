/*
 * Gson-mapped bean of three strings, a user message, a phone number and the m2mIncluded value, all
 * kept as text.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseBean;

public class PhoneInfoBean extends BaseBean {

	@SerializedName("userMessage")
	private String userMessage = "";
	
	@SerializedName("m2mIncluded")
	private String m2mIncluded = "";
	
	@SerializedName("phoneNo")
	private String phoneNo = "";

}
