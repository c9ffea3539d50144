/*
 * Holds the payment history list from the JSON key "PmtHist". The list starts null, so callers
 * must check for null as well as for empty.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.PageNode;

public class PaymentHistoryBean extends PageNode {

	@SerializedName("PmtHist")
	private List<PaymentHistoryRecordBean> paymentHistoryRecords = null;

	public List<PaymentHistoryRecordBean> getPaymentHistoryRecords() {
		return paymentHistoryRecords;
	}
}
