/*
 * Holds LinkBean entries read from "linkInfoArrayList", starting empty so the list is never null
 * when that key is absent.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class GlobalReadyCheckVerifyFeatureBean extends BaseBean {
	
	public static final String KEY_LINEINFO_LIST = "LinkList";
	
	@SerializedName("linkInfoArrayList")
	private List<LinkBean> linkInfoArrayList = new ArrayList<>();

}
