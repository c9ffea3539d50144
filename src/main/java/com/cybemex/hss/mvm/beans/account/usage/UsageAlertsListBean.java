/*
 * Wraps the user messages read from JSON key "mUserMessages"; a setter can replace them, but the
 * class declares no getter.
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsageAlertsListBean extends PageNode
{

	@SerializedName("mUserMessages")
	private UsageAlertsUserMessagesBean userMessages ;

	/**
	 * @param userMessage
	 *            the userMessage to set
	 */
	public void setUserMessages(UsageAlertsUserMessagesBean userMessage) {
		this.userMessages = userMessage;
	}

}
