package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One international service product of a monthly charges category: its name, price, subtitle and
 * the account lines it applies to.
 */
public class GlobalProductItem implements Serializable {

	@SerializedName("productName")
	private String productName;
	@SerializedName("price")
	private String price;
	@SerializedName("subtitle")
	private String subtitle;
	@SerializedName("eligibleLines")
	private List<PlanLineItem> eligibleLines;

	public String getProductName() {
		return productName;
	}

	public String getPrice() {
		return price;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public List<PlanLineItem> getEligibleLines() {
		return eligibleLines;
	}
}
