/*
 * Adds two public string key constants to PageNode and declares no fields or methods.
 */
package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

public class VerizonSelectPreferencesBean extends PageNode {
	public static final String	KEY_LINEINFO_LIST = "LinkList";
	public static final String KEY_LINK_INFO         = "linkInfoArrayList";

}
