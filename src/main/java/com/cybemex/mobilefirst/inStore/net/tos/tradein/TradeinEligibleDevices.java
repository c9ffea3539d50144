package com.cybemex.mobilefirst.inStore.net.tos.tradein;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.inStore.net.tos.common.Module;

/**
 * Gson model of one line's device that can be traded in: its picture, the number it belongs to,
 * its nickname and a message about it.
 */
public class TradeinEligibleDevices extends Module {

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("mtnToUpgrade")
	private String mtnToUpgrade;

	@SerializedName("nickName")
	private String nickName;

	@SerializedName("deviceMessage")
	private String deviceMessage;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getMtnToUpgrade() {
		return mtnToUpgrade;
	}

	public String getNickName() {
		return nickName;
	}

	public String getDeviceMessage() {
		return deviceMessage;
	}
}
