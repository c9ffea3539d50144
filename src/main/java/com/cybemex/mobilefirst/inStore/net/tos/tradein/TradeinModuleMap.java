package com.cybemex.mobilefirst.inStore.net.tos.tradein;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the trade-in page's module map.
 */
public class TradeinModuleMap {

	@SerializedName("EligibleLines")
	private TradeinEligibleLines eligibleLines;

	public TradeinEligibleLines getEligibleLines() {
		return eligibleLines;
	}
}
