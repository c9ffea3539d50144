/*
 * Holds a promotions-and-discounts page's link bean and discount status message bean. Both start
 * as new instances and can be replaced through setters. Two constants name the keys of its lists.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.PageNode;

public class PromotionsAndDiscountsListBean extends PageNode {

	public static final String KEY_DISCOUNT_LIST = "discountList";
	/**
	 * The promotion key is "productsList", so lookups must use that exact string.
	 */
	public static final String KEY_PROMOTION_LIST = "productsList";

	public void setLinkInfo(LinkInfoBean linkInfo) {
		this.linkInfo = linkInfo;
	}

	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfo = new LinkInfoBean();
	
	public void setDiscountStatusMessage(DiscountStatusMessageBean discountStatusMessage) {
		this.discountStatusMessage = discountStatusMessage;
	}

	@SerializedName("discountStatusMessageBean")
	private DiscountStatusMessageBean discountStatusMessage = new DiscountStatusMessageBean();
	
}
