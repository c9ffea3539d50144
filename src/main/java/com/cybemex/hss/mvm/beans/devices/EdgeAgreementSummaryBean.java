/*
 * Gson-mapped summary of one device payment agreement: customer, device name and number, agreement
 * number, origination date, amounts, percentages and messages. Every value, numbers and percents
 * included, is kept as the String sent, so callers parse amounts themselves and must expect ""
 * when a key is missing. The class declares no accessors of its own.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseBean;

public class EdgeAgreementSummaryBean extends BaseBean {
	
	/**
	 * Same text as the constant of the same name in DevicePaymentAgreementBean.
	 */
	public static final String KEY_EDGE_AGREEMENT_SUMMARY = "edgeAgreementSummaryVOList";
	
	@SerializedName("customerName")
	private String customerName = "";
	
	@SerializedName("edgeMsgBalance")
	private String edgeMessageBalance = ""; 
	
	/**
	 * A percent kept as text, so a value such as "40" must be parsed before use in any bar width.
	 */
	@SerializedName("edgeBarPercent")
	private String edgeBarPercent = ""; 
	
	@SerializedName("edgeUpdateStmt")
	private String edgeUpdateStatement = "";
	
	@SerializedName("qualifyingPayment")
	private String qualifyingPayment = "";
	
	@SerializedName("edgeDeviceName")
	private String edgeDeviceName = "";
	
	@SerializedName("edgeDeviceMDN")
	private String edgeDeviceMdn = "";
	
	@SerializedName("edgeAgreementNo")
	private String edgeAgreementNo = "";
	
	@SerializedName("edgeOriginationDate")
	private String edgeOriginationDate = "";
	
	@SerializedName("edgeFinancedAmount")
	private String edgeFinancedAmount = "";
	
	@SerializedName("edgeRemainingPayment")
	private String edgeRemainingPayment = "";
	
	@SerializedName("edgeBalance")
	private String edgeBalance = "";
	
	@SerializedName("edgeUpgradeEligibilityPercent")
	private String edgeUpgradeEligibilityPercent = "";
	
	@SerializedName("programmEligibleIndicator")
	private String programmEligibleIndicator = "";
	
	@SerializedName("messageAboveLoanDetails")
	private String messageAboveLoanDetails = "";
	


}
