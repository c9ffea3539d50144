/*
 * Extends the account-manager assignment bean with one extra message string, read from the JSON
 * key MaxAMMetMsg and empty when that key is absent.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;

public class AddAccountManagerBean extends AssignAccountManagerBean {
	@SerializedName("MaxAMMetMsg")
	private String maxAmMsg = "";

	public String getMaxAmMsg() {
		return maxAmMsg;
	}
}
