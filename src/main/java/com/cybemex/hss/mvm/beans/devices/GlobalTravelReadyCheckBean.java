/*
 * Gson-mapped bean with typed LinkBean links and untyped "mdnInfo" entries; both lists start
 * empty, so missing keys leave them non-null.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class GlobalTravelReadyCheckBean extends BaseBean {
	@SerializedName("linkInfoArrayList")
	private List<LinkBean> linkInfoArrayList = new ArrayList<>();
	
	@SerializedName("mdnInfo")
	private List<Object> mdnInfo = new ArrayList<>();

}
