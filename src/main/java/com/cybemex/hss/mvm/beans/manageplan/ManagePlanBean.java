/*
 * Holds the current plan total, with and without promotions, as strings from JSON, plus a
 * LinkInfoBean. A freshly built bean returns "" for both totals and a non-null link bean.
 */
package com.cybemex.hss.mvm.beans.manageplan;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.BaseBean;

public class ManagePlanBean extends BaseBean {

	@SerializedName("currentPlanTotal")
	private String currentPlanTotal = "";
	@SerializedName("currentPlanNoPromoTotal")
	private String currentPlanNoPromoTotal = "";
	
	/**
	 * Starts as a new instance, so reading it before setLinkInfo gives an object rather than null.
	 */
	private LinkInfoBean linkInfo = new LinkInfoBean();

	public String getCurrentPlanTotal() {
		return currentPlanTotal;
	}

	public String getCurrentPlanNoPromoTotal() {
		return currentPlanNoPromoTotal;
	}

	public LinkInfoBean getLinkInfo() {
		return linkInfo;
	}

	public void setLinkInfo(LinkInfoBean linkInfo) {
		this.linkInfo = linkInfo;
	}
}
