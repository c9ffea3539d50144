/*
 * Holds a promotion id and a discount description from JSON, both starting as empty strings.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class DiscountBean extends PageNode {

	@SerializedName("promotionId")
	private String promotionId = "";
	@SerializedName("discountDescription")
	private String discountDescription = "";
	
}
