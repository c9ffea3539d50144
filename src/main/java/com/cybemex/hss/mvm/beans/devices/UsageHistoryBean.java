/*
 * Gson-mapped usage data: usage type names, table filter names, untyped log rows and two link
 * lists read from different keys. All five lists start empty, so missing keys never leave null.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class UsageHistoryBean extends BaseBean {

	@SerializedName("usageType")
	private List<String> usageTypes = new ArrayList<>();
	
	@SerializedName("logsDetail")
	private List<Object> logsDetail = new ArrayList<>();
	
	@SerializedName("tableFilters")
	private List<String> tableFilters = new ArrayList<>();
	
	/**
	 * Untyped, unlike linkInfoArrayList below, so each JSON object in it arrives as a generic map.
	 */
	@SerializedName("LinksInfo")
	private List<Object> linksInfo = new ArrayList<>();
	
	@SerializedName("linkInfoArrayList")
	private List<LinkBean> linkInfoArrayList = new ArrayList<>();

}
