package com.cybemex.mobilefirst.inStore.net.tos.tradein;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the trade-in page's eligible lines: the devices that can be upgraded.
 */
public class TradeinEligibleLines {

	@SerializedName("upgradeEligibleDevices")
	private List<TradeinEligibleDevices> upgradeEligibleDevices;

	public List<TradeinEligibleDevices> getUpgradeEligibleDevices() {
		return upgradeEligibleDevices;
	}
}
