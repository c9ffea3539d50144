/*
 * A promotion entry holding type, image URL and call-to-action URL strings. They default to empty,
 * are protected for subclasses and have no accessors here.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.PageNode;

public class PromosBean extends PageNode implements
		Serializable {
	@SerializedName(value = "type")
	protected String type = "";
	@SerializedName(value = "imageURL")
	protected String imageURL = "";
	@SerializedName(value = "ctaURL")
	protected String ctaUrl = "";

	
}
