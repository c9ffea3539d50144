/*
 * Gson-mapped bean of four string fields and two LinkBean links; callers can also replace either
 * link through its setter after parsing.
 */
package com.cybemex.hss.mvm.beans.auth;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.BaseBean;

public class ValidateUserNameBean extends BaseBean {
	@SerializedName("userName")
	private String userName = "";
	
	@SerializedName("challengeQst")
	private String challengeQuestion = "";
	
	/**
	 * Has no initializer, so unlike the string fields it stays null unless the JSON has this key
	 * or the setter is called.
	 */
	@SerializedName("signInDiffUserLink")
	private LinkBean signInDiffUserLink;
	
	@SerializedName("forgotMyAnswerLink")
	private LinkBean forgotMyAnswerLink;
	
	@SerializedName("displayPwd")
	private String displayPassword = "";
	
	@SerializedName("remDevice")
	private String rememberDevice = "";

	/**
	 * Overwrites whatever Gson read; passing null clears the link.
	 */
	public void setSignInDiffUserLink(LinkBean signInDiffUserLink) {
		this.signInDiffUserLink = signInDiffUserLink;
	}

	public void setForgotMyAnswerLink(LinkBean forgotMyAnswerLink) {
		this.forgotMyAnswerLink = forgotMyAnswerLink;
	}
}
