/*
 * Holds the current and new plan totals, each with and without promotions, as strings from JSON,
 * plus a LinkInfoBean. Only the two totals that include promotions have getters.
 * InternationalGlobalPlanReviewBean inherits all of it unchanged.
 */
package com.cybemex.hss.mvm.beans.manageplan;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.BaseBean;

public class ManagePlanReviewBean extends BaseBean {

	@SerializedName("currentPlanTotal")
	private String currentPlanTotal = "";
	@SerializedName("newPlanTotal")
	private String newPlanTotal = "";
	@SerializedName("currentPlanNoPromoTotal")
	private String currentPlanNoPromoTotal = "";
	@SerializedName("newPlanNoPromoTotal")
	private String newPlanNoPromoTotal = "";
	
	/**
	 * Starts as a new LinkInfoBean, so getLinkInfo returns an object even before setLinkInfo is
	 * called.
	 */
	private LinkInfoBean linkInfo = new LinkInfoBean();

	public LinkInfoBean getLinkInfo() {
		return linkInfo;
	}

	public void setLinkInfo(LinkInfoBean linkInfo) {
		this.linkInfo = linkInfo;
	}

	public String getCurrentPlanTotal() {
		return currentPlanTotal;
	}

	public String getNewPlanTotal() {
		return newPlanTotal;
	}
}
