/*
 * Wraps a pre-built LinkInfoBean from the JSON and a count string; count has no annotation, so
 * Gson matches it by its field name.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.BaseBean;

public class SuspedReconnectDeviceBean extends BaseBean {

	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfoBean = new LinkInfoBean();
	
	private String count = "";
}
