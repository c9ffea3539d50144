/*
 * Holds the "dataGifts" array with element type Object, so Gson gives each JSON object as a
 * generic map and each number as a double.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class EdgeGiftCardBean extends BaseBean {

	@SerializedName("dataGifts")
	private List<Object> dataGifts = new ArrayList<>();
}
