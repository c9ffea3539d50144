/*
 * Wraps one LinkInfoBean from the JSON key linkInfoBean; it is created up front, so it is non-null
 * unless the JSON sets it to null.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.PageNode;

public class WorkShopApptmntBean extends PageNode {
	
	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfoBean = new LinkInfoBean();

}
