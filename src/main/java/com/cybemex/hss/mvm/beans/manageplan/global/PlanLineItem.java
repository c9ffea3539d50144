package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.LineOption;

/**
 * One line of the account in the international/global plan answer ("lineItems" entries): its
 * number, device, the plan options on it and "Y"/"N" flags (eligible, active, compatible).
 */
public class PlanLineItem implements Serializable {

	@SerializedName("mdn")
	private String mdn;
	@SerializedName("deviceName")
	private String deviceName;
	@SerializedName("detail")
	private String detail;
	@SerializedName("amount")
	private String amount;
	@SerializedName("eligibleFlag")
	private String eligibleFlag;
	@SerializedName("activeFlag")
	private String activeFlag;
	@SerializedName("compatFlag")
	private String compatFlag;
	@SerializedName("lineOptions")
	private List<LineOption> lineOptions;

	public String getMdn() {
		return mdn;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDetail() {
		return detail;
	}

	public String getAmount() {
		return amount;
	}

	public String getEligibleFlag() {
		return eligibleFlag;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public String getCompatFlag() {
		return compatFlag;
	}

	public List<LineOption> getLineOptions() {
		return lineOptions;
	}
}
