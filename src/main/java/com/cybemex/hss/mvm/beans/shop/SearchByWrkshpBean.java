/*
 * Defines static string constants for store address keys and declares no instance fields; because
 * the constants are static, Gson never maps them.
 */
package com.cybemex.hss.mvm.beans.shop;

import unnamed.PageNode;

public class SearchByWrkshpBean extends PageNode {

	/**
	 * Each constant's value matches the text after KEY_ADDRESS_ exactly, so editing one side alone
	 * breaks that match.
	 */
	public static final String KEY_ADDRESS_storeName="storeName";
	public static final String KEY_ADDRESS_locationId="locationId";
	public static final String KEY_ADDRESS_address1="address1";
	public static final String KEY_ADDRESS_address2="address2";
	public static final String KEY_ADDRESS_city="city";
	public static final String KEY_ADDRESS_state="state";

	public static final String KEY_ADDRESS_zip="zip";

	public static final String KEY_ADDRESS_phno="phno";

}
