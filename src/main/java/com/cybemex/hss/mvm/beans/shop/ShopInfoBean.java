/*
 * Carries shop-page content: two message strings and six navigation LinkBeans read from JSON. Each
 * getter returns the stored reference itself, so callers share the LinkBean object held here.
 * Every link has a setter that swaps in a new reference; the two messages have none and change
 * only through parsing.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.PageNode;

public class ShopInfoBean extends PageNode {

	/**
	 * Static key names for device text messages; Gson skips static fields, so these are not filled
	 * from the shop JSON.
	 */
	public static final String KEY_SHOPDEVICETXTMSGS_deviceUpgrdCount = "deviceUpgrdCount";
	public static final String KEY_SHOPDEVICETXTMSGS_youRCurrentMsg = "youRCurrentMsg";
	public static final String KEY_SHOPDEVICETXTMSGS_discutUpgrdMsg = "discutUpgrdMsg";

	@SerializedName("moreMsg")
	private String moreMsg = "";
	
	@SerializedName("moreSubMsg")
	private String moreSubMsg = "";
	
	/**
	 * Link fields are created up front, so their getters return a non-null LinkBean unless the
	 * JSON or a setter supplies null.
	 */
	@SerializedName("upgradeNowBtnLink")
	private LinkBean upgradeNowBtnLink = new LinkBean();
	
	@SerializedName("addADeviceLink")
	private LinkBean addADeviceLink = new LinkBean();
	
	@SerializedName("purchaseAccessoriesLink")
	private LinkBean purchaseAccessoriesLink = new LinkBean();
	
	/**
	 * Unlike the other links, this one starts null, so getStoreVisitHistoryLink returns null when
	 * the JSON lacks storevisitHistoryLink; check for null before use.
	 */
	@SerializedName("storevisitHistoryLink")
	private LinkBean storeVisitHistoryLink;
	
	/**
	 * The field name is spelled out in full, but the JSON key is still workAppotntLink.
	 */
	@SerializedName("workAppotntLink")
	private LinkBean workAppointmentLink= new LinkBean();

	@SerializedName("storeLocatorLink")
	private LinkBean storeLocatorLink = new LinkBean();


	public String getMoreMsg() {
		return moreMsg;
	}

	public String getMoreSubMsg() {
		return moreSubMsg;
	}

	public LinkBean getAddADeviceLink() {
		return addADeviceLink;
	}

	public LinkBean getPurchaseAccessoriesLink() {
		return purchaseAccessoriesLink;
	}

	/**
	 * Can return null, because the field has no default instance.
	 */
	public LinkBean getStoreVisitHistoryLink() {
		return storeVisitHistoryLink;
	}

	public LinkBean getWorkAppointmentLink() {
		return workAppointmentLink;
	}

	public LinkBean getStoreLocatorLink() {
		return storeLocatorLink;
	}

	/**
	 * Each setter replaces the reference outright and accepts null, which the matching getter then
	 * returns.
	 */
	public void setWorkAppointmentLink(LinkBean workAppointmentLink) {
		this.workAppointmentLink = workAppointmentLink;
	}

	public void setStoreLocatorLink(LinkBean storeLocatorLink) {
		this.storeLocatorLink = storeLocatorLink;
	}

	public void setUpgradeNowBtnLink(LinkBean upgradeNowBtnLink) {
		this.upgradeNowBtnLink = upgradeNowBtnLink;
	}

	public LinkBean getUpgradeNowBtnLink() {
		return upgradeNowBtnLink;
	}

	public void setAddADeviceLink(LinkBean addADeviceLink) {
		this.addADeviceLink = addADeviceLink;
	}

	public void setPurchaseAccessoriesLink(LinkBean purchaseAccessoriesLink) {
		this.purchaseAccessoriesLink = purchaseAccessoriesLink;
	}

	public void setStoreVisitHistoryLink(LinkBean storeVisitHistoryLink) {
		this.storeVisitHistoryLink = storeVisitHistoryLink;
	}
}
