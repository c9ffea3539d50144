/*
 * Gson-mapped bean with a list of state names and untyped per-line device entries, both empty
 * rather than null when their keys are absent.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class ViceConnectedDevicesBean extends BaseBean {

	@SerializedName("statesList")
	private List<String> statesList = new ArrayList<>();

	@SerializedName("lineDeviceInfoList")
	private List<Object> lineDeviceInfoList = new ArrayList<>();

}
