/*
 * Holds a notification section's title from JSON, starting empty. KEY_NOTIFICATION_ENTRIES is a
 * fixed key string for entries that this class does not hold as a field.
 */
package com.cybemex.hss.mvm.beans.notification;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class NotificationSection extends PageNode {

	public static final String KEY_NOTIFICATION_ENTRIES = "notificationEntries";
	
	@SerializedName("sectionTitle")
	private String sectionTitle = "";

	public String getSectionTitle() {
		return sectionTitle;
	}
}
