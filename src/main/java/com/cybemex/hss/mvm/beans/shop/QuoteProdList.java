/*
 * Holds one quote as strings: validity, price, IMEI, quote number, and the messages for price and
 * validity, all empty by default. The image-path constants are static, so Gson neither reads nor
 * writes them.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class QuoteProdList extends PageNode {

	/**
	 * Shared names for four image sizes, available to other code as keys.
	 */
	public static final String IMAGE_PATH_MEDIUM = "imagePathMedium";
	public static final String IMAGE_PATH_SMALL = "imagePathSmall";
	public static final String IMAGE_PATH_MINI = "imagePathMini";
	public static final String IMAGE_PATH_LARGE = "imagePathLarge";
	
	@SerializedName("validity")
	private String validity = "";
	
	@SerializedName("price")
	private String price = "";
	
	@SerializedName("imei")
	private String imei = "";
	
	@SerializedName("quoteNo")
	private String quoteNo = "";
	
	/**
	 * The JSON key is spelled priceMSg with a capital S; Gson matches keys case-sensitively, so a
	 * key spelled priceMsg would leave this field empty.
	 */
	@SerializedName("priceMSg")
	private String priceMessage = "";
	
	@SerializedName("validityMsg")
	private String validityMessage = "";

}
