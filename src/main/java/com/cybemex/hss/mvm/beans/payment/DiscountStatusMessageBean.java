/*
 * Holds a discount status message's header text, body text and color code as strings from JSON,
 * each starting empty.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class DiscountStatusMessageBean extends PageNode {

	@SerializedName("headerText")
	private String headerText = "";
	@SerializedName("colorCode")
	private String colorCode = "";
	@SerializedName("bodyText")
	private String bodyText = "";
	
}
