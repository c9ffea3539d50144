/*
 * Holds a type, heading and subheading as strings. The fields are package-private, so other
 * classes in this package can read them directly.
 */
package com.cybemex.hss.mvm.beans.registration;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ItemInfoBean extends PageNode {
	
	@SerializedName("type")
	String type = "";
	
	@SerializedName("hdg")
	String heading = "";
	
	@SerializedName("subHdg")
	String subHeading = "";

}
