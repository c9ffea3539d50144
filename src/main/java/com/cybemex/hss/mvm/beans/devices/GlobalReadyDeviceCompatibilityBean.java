/*
 * Gson-mapped pair of lists, untyped country entries from "countryVO" and LinkBean links, both
 * starting empty rather than null.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class GlobalReadyDeviceCompatibilityBean extends BaseBean {

	/**
	 * Element type Object, so Gson gives each country object as a generic map.
	 */
	@SerializedName("countryVO")
	private List<Object> countryList = new ArrayList<>();
	
	@SerializedName("linkInfoArrayList")
	private List<LinkBean> linkInfoArrayList = new ArrayList<>();
}
