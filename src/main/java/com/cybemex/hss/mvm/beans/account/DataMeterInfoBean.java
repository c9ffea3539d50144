/*
 * Holds the data usage meter figures for a line: usage, allowance, units, remaining data and days,
 * overage and plan state. All are strings that default to empty text. Getters return the raw text
 * with no parsing or arithmetic, so callers convert any numbers themselves.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class DataMeterInfoBean extends PageNode {

	/**
	 * The first five JSON keys begin with a capital letter: UsageData, MaximumAllowance,
	 * DataUnits, Timestamp and ScanRate. Gson matches keys case-sensitively, so a lowercase
	 * usageData key leaves the field empty.
	 */
	@SerializedName(value = "UsageData")
	private String usageData = "";
	@SerializedName(value = "MaximumAllowance")
	private String maximumAllowance = "";
    @SerializedName(value = "DataUnits")    
    private String dataUnits = "";
    @SerializedName(value = "Timestamp")    
    private String timestamp = "";
    @SerializedName(value = "ScanRate")    
    private String scanRate = "";
	@SerializedName(value = "name")
	private String name = "";
	@SerializedName(value = "text")
	private String text = "";
	@SerializedName(value = "shrUsed")
	private String shrUsed = "";
	@SerializedName(value = "estMsg")
	private String estMsg = "";
	@SerializedName(value = "custType")
	private String custType = "";
	@SerializedName(value = "realEstDt")
	private String realEstDt = "";
	@SerializedName(value = "dmRegisterAck")
	private String dmRegisterAck = "";
	@SerializedName(value = "mvmRegisterAck")
	private String mvmRegisterAck = "";
	public String getUsageData() {
		return usageData;
	}
	public String getMaximumAllowance() {
		return maximumAllowance;
	}
	public String getDataUnits() {
		return dataUnits;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public String getText() {
		return text;
	}
	public String getCustType() {
		return custType;
	}
	public String getRealEstDt() {
		return realEstDt;
	}
	public String getDmRegisterAck() {
		return dmRegisterAck;
	}
	public String getMvmRegisterAck() {
		return mvmRegisterAck;
	}
	
	@SerializedName(value = "TotalAvailableData")
	private String totalAvailableData = "";
	@SerializedName(value = "daysLeft")
	private String daysLeft = "";
	/**
	 * Returned verbatim: a JSON value of 42.5 comes back as the text 42.5, and any rounding or
	 * percent sign is left to the caller.
	 */
	@SerializedName(value = "percentageRemaining")
	private String percentageRemaining= "";
	@SerializedName(value = "overageAmount")
	private String overageAmount= "";

	/**
	 * The JSON key overageGB maps to overageGb, and the getter follows the field's spelling.
	 */
	@SerializedName(value = "overageGB")
	private String overageGb = "";
	@SerializedName(value = "planRemaining")
	private String planRemaining = "";
	
	
	@SerializedName(value = "planState")
	private String planState = "";
	/**
	 * usageMdn, planState and lowSpeedInd also read as empty text when the response omits them.
	 */
	@SerializedName(value = "usageMdn")
	private String usageMdn = "";
	@SerializedName(value = "lowSpeedInd")
	private String lowSpeedInd = "";
	
	
	


	public String getTotalAvailableData() {
		return totalAvailableData;
	}
	public String getDaysLeft() {
		return daysLeft;
	}
	public String getPercentageRemaining() {
		return percentageRemaining;
	}
	public String getOverageAmount() {
		return overageAmount;
	}
	public String getOverageGb() {
		return overageGb;
	}
	public String getPlanRemaining() {
		return planRemaining;
	}
	
	public String getPlanState() {
		return planState;
	}
	public String getUsageMdn() {
		return usageMdn;
	}
	public String getLowSpeedInd() {
		return lowSpeedInd;
	}

}
