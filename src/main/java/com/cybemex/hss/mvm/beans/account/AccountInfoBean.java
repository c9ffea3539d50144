/*
 * Holds the account and device details of the account page as strings. Each defaults to empty
 * text, so a missing JSON key reads as empty rather than null. Only a handful of them are exposed
 * through getters.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class AccountInfoBean extends PageNode {

	/**
	 * An explicit JSON null still replaces a field's empty default with null when Gson fills this
	 * bean.
	 */
	@SerializedName(value = "deviceType")
	private String deviceType = "";
	@SerializedName(value = "modelName")
	private String modelName = "";
	@SerializedName(value = "amIndic")
	private String amIndic = "";
	@SerializedName(value = "loginType")
	private String loginType = "";
	@SerializedName(value = "nickName")
	private String nickName = "";
	/**
	 * Several JSON keys differ from their field names; for example, sourceID fills sourceId and
	 * deviceMDN fills deviceMdn. Gson matches keys case-sensitively, so the capitals must match
	 * exactly.
	 */
	@SerializedName(value = "sourceID")
	private String sourceId = "";
	@SerializedName(value = "firstName")
	private String firstName = "";
	@SerializedName(value = "planType")
	private String planType = "";
	@SerializedName(value = "custType")
	private String custType = "";
	@SerializedName(value = "custId")
	private String custId = "";
	@SerializedName(value = "acctNo")
	private String acctNo = "";
	@SerializedName(value = "scAccount")
	private String scAccount = "";
	@SerializedName(value = "scServer")
	private String scServer = "";
	@SerializedName(value = "fnfIndic")
	private String fnfIndic = "";
	@SerializedName(value = "allowPlanChgIndic")
	private String allowPlanChgIndic = "";
	@SerializedName(value = "acctHolderMDN")
	private String acctHolderMdn = "";
	@SerializedName(value = "deviceMDN")
	private String deviceMdn = "";
	@SerializedName(value = "custDesc")
	private String custDesc = "";
	@SerializedName(value = "langIndic")
	private String langIndic = "";
	@SerializedName(value = "siteCatalyst")
	private String siteCatalyst = "";
	@SerializedName(value = "isMdnInIVRTbl")
	private String isMdnInIvrTbl = "";
	@SerializedName(value = "touchIDHash")
	private String touchIdHash = "";
	@SerializedName(value = "registerDevice")
	private String registerDevice = "";

	/**
	 * Returns the value taken from the deviceMDN key.
	 */
	public String getDeviceMDN() {
		return deviceMdn;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getAcctNo() {
		return acctNo;
	}

	public String getNickName() {
		return nickName;
	}

	public String getModelName() {
		return modelName;
	}

	/** The account's number. */
	public String getAccountId() {
		// Reads the same field as getAcctNo, so the two getters always return the same value.
		return acctNo;
	}
}
