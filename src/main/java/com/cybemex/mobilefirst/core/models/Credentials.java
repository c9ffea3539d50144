/*
 * Carries login data that Gson maps to and from JSON using the SerializedName keys, for example
 * userName for the user field and SmartReturnParams for a nested ReturnParams object. The user
 * name, the password and the userNamePwdFlow and rememberMe flags have no setters. They come only
 * from the four-argument constructor or from deserialization; the remaining fields have setters.
 */
package com.cybemex.mobilefirst.core.models;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ReturnParams;

public class Credentials {

	@SerializedName( "id" )
	private String id;

	@SerializedName( "userName" )
	private String user;

	@SerializedName( "password" )
	private String password;

	@SerializedName( "userNamePwdFlow" )
	private boolean userNamePwdFlow;

	@SerializedName( "firstTimeTnCSkipped:true" )
	private boolean firstTimeTnCSkipped;

	@SerializedName( "rememberMe" )
	private boolean rememberMe;

	@SerializedName( "continueToApp" )
	private String continueToApp;

	@SerializedName( "locationcode" )
	private String locationcode;

	@SerializedName( "preOrderLoadTestFlag:false" )
	private boolean preOrderLoadTestFlag;

	/**
	 * This JSON key starts with a capital letter, unlike the other keys here, and must match the
	 * payload exactly.
	 */
	@SerializedName( "SmartReturnParams" )
	private ReturnParams smartReturnParams;

	public ReturnParams getSmartReturnParams() {
		return smartReturnParams;
	}

	public void setSmartReturnParams( ReturnParams smartReturnParams ) {
		this.smartReturnParams = smartReturnParams;
	}

	public String getLocationcode() {
		return locationcode;
	}

	public void setLocationcode( String locationcode ) {
		this.locationcode = locationcode;
	}

	public String getId() {
		return id;
	}

	public void setId( String id ) {
		this.id = id;
	}

	/**
	 * Leaves every string null and every flag false, which is the starting state when Gson fills
	 * the fields from JSON.
	 */
	public Credentials() {
	}

	/**
	 * Sets only the four login values; id, location code, return parameters and the remaining
	 * flags keep their defaults.
	 */
	public Credentials( String user , String password , boolean userNamePwdFlow , boolean rememberMe ) {
		this.user = user;
		this.password = password;
		this.userNamePwdFlow = userNamePwdFlow;
		this.rememberMe = rememberMe;
	}

	public boolean isFirstTimeTnCSkipped() {
		return firstTimeTnCSkipped;
	}

	public void setFirstTimeTnCSkipped( boolean firstTimeTnCSkipped ) {
		this.firstTimeTnCSkipped = firstTimeTnCSkipped;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}

	public boolean isUserNamePwdFlow() {
		return userNamePwdFlow;
	}

	public boolean isRememberMe() {
		return rememberMe;
	}

	public boolean isPreOrderLoadTestFlag() {
		return preOrderLoadTestFlag;
	}

	public void setPreOrderLoadTestFlag( boolean preOrderLoadTestFlag ) {
		this.preOrderLoadTestFlag = preOrderLoadTestFlag;
	}

	public String getContinueToApp() {
		return continueToApp;
	}

	public void setContinueToApp( String continueToApp ) {
		this.continueToApp = continueToApp;
	}

}
