/*
 * Holds one store search result as strings: address parts, coordinates, phone numbers, map link,
 * location code, display label and value, store id, name and distance, city-state-zip text and
 * holiday hours, all empty by default. Coordinates and distance are text, so any numeric use needs
 * parsing. Two boolean flags with no annotation start false.
 */
package com.cybemex.hss.mvm.beans.shop;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class StoreSearchResultInfoBean extends PageNode {

	@SerializedName("state")
	private String state = "";
	@SerializedName("city")
	private String city = "";
	@SerializedName("phoneNumber")
	private String phoneNumber = "";
	@SerializedName("longitude")
	private String longitude = "";
	@SerializedName("latitude")
	private String latitude = "";
	@SerializedName("zip")
	private String zip = "";
	@SerializedName("address1")
	private String address1 = "";
	@SerializedName("address2")
	private String address2 = "";
	@SerializedName("mapLink")
	private String mapLink = "";
	@SerializedName("netAceLocationCode")
	private String netAceLocationCode = "";
	/**
	 * From here on, short JSON keys map to longer field names; the annotation strings, not the
	 * field names, decide which JSON values land here.
	 */
	@SerializedName("strDisLbl")
	private String displayLabel = "";
	@SerializedName("strDisVal")
	private String displayValue = "";
	@SerializedName("strID")
	private String storeId = "";
	@SerializedName("strNm")
	private String storeName = "";
	@SerializedName("strDst")
	private String storeDistance = "";
	@SerializedName("strCtyStZip")
	private String cityStateZip = "";
	@SerializedName("dspPhNo")
	private String displayPhoneNumber = "";
	@SerializedName("hldyTechHrs")
	private String holidayTechHours = "";
	
	private boolean visibleFlag = false;
	private boolean activeFlag = false;
	
}
