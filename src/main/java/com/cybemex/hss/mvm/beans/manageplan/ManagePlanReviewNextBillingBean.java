/*
 * Holds the next-bill estimate page's texts: heading, alert header and message, estimated bill,
 * info link, estimate heading, and taxes and fees. They are read from JSON keys that differ from
 * the field names, such as "hdg" for heading. The class declares no getters.
 */
package com.cybemex.hss.mvm.beans.manageplan;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ManagePlanReviewNextBillingBean extends PageNode {

	public ManagePlanReviewNextBillingBean() {
	}

	@SerializedName("hdg")
	private String heading = "";
	@SerializedName("alertMsg")
	private String alertMessage = "";
	@SerializedName("estimatedBill")
	private String estimatedBill = "";
	@SerializedName("infoLink")
	private String infoLink = "";
	@SerializedName("estimateHdg")
	private String estimateHeading = "";
	/**
	 * The key is "taxesandFees" with a lowercase "and", and it must match the JSON exactly.
	 */
	@SerializedName("taxesandFees")
	private String taxesAndFees = "";
	@SerializedName("alertHeader")
	private String alertHeader = "";
	
}
