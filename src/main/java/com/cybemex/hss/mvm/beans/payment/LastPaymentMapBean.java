/*
 * Holds the last-payment block: a heading, a made-message, a date, an amount and its message, plus
 * three past-due texts. All are strings read from abbreviated JSON keys and start empty. A
 * scheduled flag, which starts false, marks a block that shows a scheduled payment instead. Only
 * the last-payment fields and the flag have accessors.
 */
package com.cybemex.hss.mvm.beans.payment;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class LastPaymentMapBean extends PageNode {

	@SerializedName("pmtMsgOrNameHdg")
	private String paymentMessageOrNameHeading = "";
	@SerializedName("lastPmtMadeMsg")
	private String lastPaymentMadeMessage = "";
	@SerializedName("lastPmtDate")
	private String lastPaymentDate = "";
	@SerializedName("lastPmtAmtOfMsg")
	private String lastPaymentAmountMessage = "";
	@SerializedName("lastPmtAmt")
	private String lastPaymentAmount = "";
	/**
	 * The three past-due keys differ only in word order ("pastDueAmtMsg", "pastDueMsgAmt",
	 * "pastDueAmtDueMsg"), so match each field by its key.
	 */
	@SerializedName("pastDueAmtMsg")
	private String pastDueAmountMessage = "";
	@SerializedName("pastDueMsgAmt")
	private String pastDueMessageAmount = "";
	@SerializedName("pastDueAmtDueMsg")
	private String pastDueAmountDueMessage = "";

	/** True when this is the scheduled payment shown in place of a last payment. */
	private boolean scheduled;

	public String getPaymentMessageOrNameHeading() {
		return paymentMessageOrNameHeading;
	}

	public String getLastPaymentMadeMessage() {
		return lastPaymentMadeMessage;
	}

	public String getLastPaymentDate() {
		return lastPaymentDate;
	}

	public String getLastPaymentAmountMessage() {
		return lastPaymentAmountMessage;
	}

	public String getLastPaymentAmount() {
		return lastPaymentAmount;
	}

	public boolean isScheduled() {
		return scheduled;
	}

	public void setScheduled(boolean scheduled) {
		this.scheduled = scheduled;
	}
}
