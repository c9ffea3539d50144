/*
 * Gson-mapped bean of four string fields read from JSON, plus three constants naming an image URL,
 * an alt tag and a phrase key.
 */
package com.cybemex.hss.mvm.beans.auth;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseBean;

public class ValidatePasswordBean extends BaseBean {
	
	
	/**
	 * Key names only; no member of this class reads them.
	 */
	public static final String KEY_SITEKEY_imageURL = "imageURL";
	public static final String KEY_SITEKEY_altTag = "altTag";
	public static final String KEY_SITEKEY_phrase = "phrase";

	
	@SerializedName("userId")
	private String userId = "";
	
	/**
	 * Mapped from the abbreviated key "displayPwd"; stays "" when the payload lacks it.
	 */
	@SerializedName("displayPwd")
	private String displayPassword = "";
	
	@SerializedName("remDevice")
	private String rememberDevice = "";
	
	@SerializedName("registerDevice")
	private String registerDevice = "";

}
