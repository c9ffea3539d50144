/*
 * Holds one payment history entry: its method, date and amount. Each is kept as text read from
 * JSON, not parsed into numbers or dates, and starts empty.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class PaymentHistoryRecordBean extends PageNode {

	@SerializedName("method")
	private String method = "";
	@SerializedName("date")
	private String date = "";
	@SerializedName("amount")
	private String amount = "";

	public String getMethod() {
		return method;
	}

	public String getDate() {
		return date;
	}

	public String getAmount() {
		return amount;
	}
}
