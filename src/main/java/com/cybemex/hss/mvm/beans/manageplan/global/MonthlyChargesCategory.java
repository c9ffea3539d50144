package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.PageNode;

/**
 * A category of monthly charges ("intlMonthlyCharges" or "globalMonthlyCharges" entries): its
 * type ("INTL" or "GLOB"), its title (PageNode's) and the lines with the plan options on them.
 */
public class MonthlyChargesCategory extends PageNode {

	@SerializedName("type")
	private String type;
	@SerializedName("lineItems")
	private List<PlanLineItem> lineItems;

	public String getType() {
		return type;
	}

	public List<PlanLineItem> getLineItems() {
		return lineItems;
	}
}
