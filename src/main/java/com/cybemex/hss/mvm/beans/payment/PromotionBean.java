/*
 * Holds one promotion for a line: number, effective and expiration dates, allowance value and
 * unit, type, price and offer level. All are strings from JSON starting empty, and the class
 * declares no getters.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class PromotionBean extends PageNode {

	@SerializedName("mdn")
	private String mdn = "";
	@SerializedName("effectiveDate")
	private String effectiveDate = "";
	@SerializedName("expirationDate")
	private String expirationDate = "";
	/**
	 * The annotation, not the field name, sets the JSON key "allowance".
	 */
	@SerializedName("allowance")
	private String allowanceValue = "";
	@SerializedName("allowanceUnit")
	private String allowanceUnit = "";
	@SerializedName("promoType")
	private String promoType = "";
	@SerializedName("price")
	private String price = "";
	@SerializedName("offerLevel")
	private String offerLevel = "";
}
