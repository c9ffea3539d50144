/*
 * Holds LinkBean entries read from the capitalised JSON key "LinksInfo"; Gson matches key names
 * case-sensitively.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;

import unnamed.BaseBean;

public class MilitarySuspensionBean extends BaseBean {
	
	@SerializedName("LinksInfo")
	private ArrayList<LinkBean> linksInfo = new ArrayList<LinkBean>();

}
