/*
 * Holds parsed JSON for assigning an account manager: a nested LinkInfoBean and two integer
 * counts, each keeping its initial value when its key is missing.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.PageNode;

public class AssignAccountManagerBean extends PageNode {

	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfoBean = new LinkInfoBean();
	
	/**
	 * As primitive ints, both counts stay 0 when their key is absent or set to JSON null, because
	 * Gson does not assign null to primitive fields.
	 */
	@SerializedName("existingAMCount")
	private int existingAmCount = 0;
	
	@SerializedName("allowedAMCount")
	private int allowedAmCount = 0;

}
