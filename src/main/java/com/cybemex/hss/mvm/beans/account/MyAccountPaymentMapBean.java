/*
 * Adds past-due and scheduled payment entries to PaymentMapBean. The last payment comes from the
 * inherited map through getLastPayment.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.PaymentMapBean;
import com.cybemex.hss.mvm.beans.payment.LastPaymentMapBean;

public class MyAccountPaymentMapBean  extends PaymentMapBean{
	@SerializedName(value = "pastDueAmt")
	private LastPaymentMapBean pastDueAmt = null;

	/**
	 * Filled from the JSON key scheduledPmtMap; null when that key is absent.
	 */
	@SerializedName(value = "scheduledPmtMap")
	private LastPaymentMapBean scheduledPayment = null;

	/** The last payment made (the "lastPmtMap"), or null. */
	public LastPaymentMapBean getLastPayment() {
		return getLastPaymentMap();
	}

	public LastPaymentMapBean getScheduledPayment() {
		return scheduledPayment;
	}



}
