/*
 * Carries a message and a contact number as strings; each stays an empty string when its JSON key
 * is missing.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ContactInfoVOBean extends PageNode {
	
	@SerializedName("msg")
	private String msg = "";
	
	@SerializedName("contactNbr")
	private String contactNbr = "";

}
