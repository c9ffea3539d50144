/*
 * Gson-mapped bean with location names as strings and an untyped link list, both empty until the
 * JSON supplies them.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class GlobalTravelAddLocationBean extends BaseBean {

	@SerializedName("locations")
	private List<String> locations = new ArrayList<>();
	
	@SerializedName("linkList")
	private List<Object> linkList = new ArrayList<>();
}
