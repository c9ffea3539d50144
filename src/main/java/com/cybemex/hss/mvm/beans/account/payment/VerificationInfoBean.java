package com.cybemex.hss.mvm.beans.account.payment;

import unnamed.PageNode;

public class VerificationInfoBean extends PageNode {

	/**
	 * The string value is what matches the entry, not the constant name.
	 */
	public static final String KEY_SELECTED_ACCOUNT = "selectedAccount";
}
