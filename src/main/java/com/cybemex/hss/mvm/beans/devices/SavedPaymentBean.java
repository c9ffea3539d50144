/*
 * Exposes the payment amount from the JSON as raw text; it is "" when the key is absent and is
 * never parsed here.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseBean;

public class SavedPaymentBean extends BaseBean{

	@SerializedName("paymentAmount")
	private String paymentAmount = "";

	public String getPaymentAmount() {
		return paymentAmount;
	}
}
