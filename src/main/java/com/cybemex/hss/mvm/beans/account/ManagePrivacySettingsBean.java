/*
 * Page node type that exposes two child keys, linkInfoArrayList and LinkList, as constants.
 */
package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

public class ManagePrivacySettingsBean extends PageNode {
	public static final String KEY_LINK_INFO = "linkInfoArrayList";

	public static final String KEY_LINEINFO_LIST = "LinkList";
}
