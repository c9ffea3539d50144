/*
 * A PageNode subtype carrying only an actionType string, which Gson reads by name.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UpgradeBtnMapBean extends PageNode
{
	@SerializedName("actionType")
	private String actionType="";
	
}
