/*
 * Describes one stored payment account; its getters turn missing text into an empty string.
 */
package com.cybemex.hss.myverizon.wearable.mvm.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class ExistingPmtAcctInfoList {
	@Expose
	private String accountName;

	public String getAccountName() {
		// Both null and "" give "", so callers never receive null.
		return TextUtils.isEmpty(accountName) ? "" : accountName;
	}

	public String getFourDigit() {
		// Removes the mask characters, so "****1234" becomes "1234"; null gives "".
		return lastFourDigits == null ? "" : lastFourDigits.replace("*", "");
	}

	@Expose
	private String type;
	@Expose
	private String lastFourDigits;
	@Expose
	private String category;

}
