/*
 * Exposes four read-only strings parsed from short JSON keys: a page heading, a subheading, and
 * the available and current numbers. There are no setters, so outside classes can change these
 * values only through reflection, as Gson does when it parses. Each value is an empty string when
 * its key is missing.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ManageFriendsAndFamilyBean extends PageNode {

	@SerializedName("pageHdg")
	private String pageHeading = "";
	
	@SerializedName("pageSubHdg")
	private String pageSubHeading = "";
	
	/**
	 * Available numbers arrive as a single string, not a list, so any splitting is left to the
	 * caller.
	 */
	@SerializedName("availNos")
	private String availableNumbers = "";
	
	@SerializedName("curNos")
	private String currentNumbers = "";

	public String getPageHeading() {
		return pageHeading;
	}

	public String getPageSubHeading() {
		return pageSubHeading;
	}

	public String getAvailableNumbers() {
		return availableNumbers;
	}

	public String getCurrentNumbers() {
		return currentNumbers;
	}
}
