/*
 * Wraps one LinkInfoBean, built up front so the field is non-null even when the JSON lacks
 * "linkInfoBean".
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkInfoBean;

import unnamed.BaseBean;

public class DeviceOverviewDetailsBean extends BaseBean {

	@SerializedName("linkInfoBean")
	private LinkInfoBean linkInfoBean = new LinkInfoBean();
}
