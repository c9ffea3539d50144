/*
 * Describes one device or accessory offer parsed by Gson from JSON: identifiers, title, image,
 * price strings, a discount flag and text, a keyed map of button actions and a keyed map of price
 * details. It has no Parcelable support and no logic beyond getters and setters. Two fields accept
 * alternate JSON keys, so the same class reads both device and accessory payloads.
 */
package com.cybemex.mobilefirst.inStore.net.tos.common;

import com.google.gson.annotations.SerializedName;
import unnamed.PriceDetails2;

import java.util.Map;

public class Devices {

	/**
	 * Filled from "productId" or, for accessory payloads, from "accProdId".
	 */
	@SerializedName(
		value = "productId",
		alternate = "accProdId"
	)
	private String productId;

	@SerializedName("skuId")
	private String skuId;

	/**
	 * A primitive, so it reads as false when the JSON omits "discountFlag".
	 */
	@SerializedName("discountFlag")
	private boolean discountFlag;

	@SerializedName("discountText")
	private String discountText;

	/**
	 * Filled from "deviceTitle" or from "accessoryName".
	 */
	@SerializedName(
		value = "deviceTitle",
		alternate = "accessoryName"
	)
	private String deviceTitle;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * Prices are kept as the raw strings from JSON; nothing here parses or formats them.
	 */
	@SerializedName("pricePerMonth")
	private String pricePerMonth;

	@SerializedName("pricePer2yrCtr")
	private String pricePer2yrCtr;

	@SerializedName("fullRetailPrice")
	private String fullRetailPrice;

	/**
	 * The JSON key is the capitalized "ButtonMap"; each entry maps a button key to the ActionMap
	 * run when it is used.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	@SerializedName("defaultPrice")
	private String defaultPrice;

	/**
	 * Read from the JSON key "priceMap" but exposed as priceItemMap; the setter's parameter name
	 * differs from both.
	 */
	@SerializedName("priceMap")
	private Map<String, PriceDetails2> priceItemMap;

	public String getPricePerMonth() {
		return pricePerMonth;
	}

	public void setPricePerMonth(String pricePerMonth) {
		this.pricePerMonth = pricePerMonth;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getDeviceTitle() {
		return deviceTitle;
	}

	public void setDeviceTitle(String deviceTitle) {
		this.deviceTitle = deviceTitle;
	}

	public String getPricePer2yrCtr() {
		return pricePer2yrCtr;
	}

	public void setPricePer2yrCtr(String pricePer2yrCtr) {
		this.pricePer2yrCtr = pricePer2yrCtr;
	}

	public String getFullRetailPrice() {
		return fullRetailPrice;
	}

	public void setFullRetailPrice(String fullRetailPrice) {
		this.fullRetailPrice = fullRetailPrice;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, ActionMap> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public String getDefaultPrice() {
		return defaultPrice;
	}

	public void setDefaultPrice(String defaultPrice) {
		this.defaultPrice = defaultPrice;
	}

	public Map<String, PriceDetails2> getPriceItemMap() {
		return priceItemMap;
	}

	public void setPriceItemMap(Map<String, PriceDetails2> pricePlanPOSId) {
		this.priceItemMap = pricePlanPOSId;
	}

	public String getDiscountText() {
		return discountText;
	}

	public void setDiscountText(String discountText) {
		this.discountText = discountText;
	}

	public boolean isDiscountFlag() {
		return discountFlag;
	}

	public void setDiscountFlag(boolean discountFlag) {
		this.discountFlag = discountFlag;
	}
}
