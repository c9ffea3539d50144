/*
 * Holds one nested BillAddrInfoBean from the JSON key BillAddr; the field stays null unless that
 * key is present.
 */
package com.cybemex.hss.mvm.beans.profile;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ManageAccountInfoBean extends PageNode {
	
	@SerializedName("BillAddr")
	private BillAddrInfoBean billAddr = null;
	

}
