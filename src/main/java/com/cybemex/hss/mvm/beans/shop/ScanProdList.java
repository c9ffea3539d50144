/*
 * Describes one scanned product as strings: tax, name, image, total, net and strike prices, scan
 * date, rating, SKU and product URL, each empty when its key is missing. Prices and rating are
 * kept as text, so arithmetic or comparison needs parsing first.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class ScanProdList extends PageNode {

	/**
	 * Static image-size key names; because they are static, Gson excludes them from both parsing
	 * and output.
	 */
	public static final String IMAGE_PATH_MEDIUM = "imagePathMedium";
	public static final String IMAGE_PATH_SMALL = "imagePathSmall";
	public static final String IMAGE_PATH_MINI = "imagePathMini";
	public static final String IMAGE_PATH_LARGE = "imagePathLarge";
	
	/**
	 * JSON keys here mix lowercase forms such as totaltax, itemname and netprice with camel case
	 * such as totalPrice and scanDate, and Gson matches each exactly as written.
	 */
	@SerializedName("totaltax")
	private String totalTax = "";
	
	@SerializedName("itemname")
	private String itemName = "";
	
	@SerializedName("itemimage")
	private String itemImage = "";
	
	@SerializedName("totalPrice")
	private String totalPrice = "";
	
	@SerializedName("netprice")
	private String netPrice = "";
	
	@SerializedName("scanDate")
	private String scanDate = "";
	
	@SerializedName("strikePrice")
	private String strikePrice = "";
	
	@SerializedName("rating")
	private String rating = "";
	
	@SerializedName("sku")
	private String sku = "";
	
	@SerializedName("productUrl")
	private String productUrl = "";
}
