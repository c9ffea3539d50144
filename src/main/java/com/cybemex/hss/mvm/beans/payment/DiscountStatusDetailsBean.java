/*
 * Holds a discount status page's message bean, link bean and execute message, read from JSON. Both
 * nested beans start as new instances and can be replaced through setters. getHeaderInfo returns
 * the page info inherited from PageNode under another name.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.PageInfoBean;

import unnamed.PageNode;

public class DiscountStatusDetailsBean extends PageNode {

	public void setLinkInfo(LinkInfoBean linkInfo) {
		this.linkInfo = linkInfo;
	}

	public void setDiscountStatusMessage(
			DiscountStatusMessageBean discountStatusMessage) {
		this.discountStatusMessage = discountStatusMessage;
	}

	/**
	 * Read from the JSON key "discountStatusMessageBean". The bean starts non-null, so a freshly
	 * built object has a message bean to read.
	 */
	@SerializedName("discountStatusMessageBean")
	private DiscountStatusMessageBean discountStatusMessage = new DiscountStatusMessageBean();

	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfo = new LinkInfoBean();

	/**
	 * The key contains underscores, unlike the camel-case keys of its sibling beans, and it must
	 * match the JSON exactly.
	 */
	@SerializedName("parago_execute_msg")
	private String paragoExecuteMessage = "";

    /** The page info, whose maps hold the page's headings and messages. */
    public PageInfoBean getHeaderInfo() {
        // Only delegates to the inherited getPageInfo and keeps no copy.
        return getPageInfo();
    }
}
