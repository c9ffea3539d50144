/*
 * Holds LinkBean entries from the key "LinksInfo", starting as an empty ArrayList rather than
 * null.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;

import unnamed.BaseBean;

public class SuspedReasonBean extends BaseBean{

	@SerializedName("LinksInfo")
	private ArrayList<LinkBean> linksInfo = new ArrayList<>();
}
