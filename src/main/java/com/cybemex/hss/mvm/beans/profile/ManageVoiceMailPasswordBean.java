/*
 * Wraps one LinkInfoBean from the JSON key linkInfoBean; it is created eagerly, so it is non-null
 * unless the JSON explicitly sets it to null.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.PageNode;

public class ManageVoiceMailPasswordBean extends PageNode {

	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfoBean = new LinkInfoBean();

}
