/*
 * Represents one profile list entry as four strings: name, message, value and tip heading. Each is
 * read from the JSON key of the same name and stays empty when that key is missing.
 */
package com.cybemex.hss.mvm.beans.registration;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ProfileListItemBean extends PageNode {

	@SerializedName("name")
	private String name = "";
	
	@SerializedName("message")
	private String message = "";
	
	@SerializedName("value")
	private String value = "";
	
	@SerializedName("tipHeading")
	private String tipHeading = "";
}
