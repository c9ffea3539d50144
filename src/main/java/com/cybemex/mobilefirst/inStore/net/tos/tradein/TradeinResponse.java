package com.cybemex.mobilefirst.inStore.net.tos.tradein;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.inStore.net.tos.common.Page;

/**
 * Gson model of the in-store trade-in response: the page and its module map of eligible lines.
 */
public class TradeinResponse {

	@SerializedName("Page")
	private Page pageInfo;

	@SerializedName("ModuleMap")
	private TradeinModuleMap moduleMap;

	public Page getPageInfo() {
		return pageInfo;
	}

	public TradeinModuleMap getModuleMap() {
		return moduleMap;
	}
}
