/*
 * Builds a DeviceDetailListBean from a device details response. parseResult stores the JSON in a
 * field and binds the bean. loadDeviceList then reads both fields to attach the deviceDetailLst
 * array as the "deviceList" children, which are then indexed by MDN into a map. Optional upgrade
 * and edit button entries become link beans on the same bean.
 */
package com.cybemex.hss.mvm.json;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.beans.devices.DeviceBean;
import com.cybemex.hss.mvm.beans.devices.DeviceDetailListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonResponseTask;
import unnamed.PageNode;

public class DeviceDetailParser extends JsonResponseTask {

	protected DeviceDetailParser(Context context) {
		super(context, null);
	}

	/**
	 * Per-call state shared with loadDeviceList, so one instance handles one response at a time.
	 */
	private DeviceDetailListBean detailList;

	private JsonObject json;

	@Override
	public Object parseResult(JsonObject json) {
		this.json = json;
		this.detailList = (DeviceDetailListBean)parseObject(json, DeviceDetailListBean.class);

		// Must run after json and detailList are assigned above, because loadDeviceList reads both
		// fields.
		loadDeviceList();

		ArrayList<PageNode> deviceList = detailList.getChildren("deviceList");
		HashMap<String,DeviceBean> deviceDetailMap = new HashMap<String,DeviceBean>();
		for (DeviceBean device : (ArrayList<DeviceBean>)(ArrayList<?>) deviceList) {
			// Keyed by MDN: if two devices share an MDN, only the later one in list order is kept.
			deviceDetailMap.put(device.getMdn(), device);
		}
		
		if (hasField(this.json, "upgradeBtnMap")) {
			JsonObject upgradeBtnMap = this.json.getAsJsonObject("upgradeBtnMap");
			// The whole upgradeBtnMap object is read as a map from entry name to LinkBean.
			Type type = new TypeToken<Map<String, LinkBean>>() {}.getType();
			Map<String,LinkBean> upgradeBtn = getGson().fromJson(upgradeBtnMap, type);
			detailList.setUpgradeBtnMap(upgradeBtn);
			if(upgradeBtnMap.has("upgradeBtnMap") && !upgradeBtnMap.get("upgradeBtnMap").isJsonNull())
			{
				LinkBean btnLink = parseLinkBean(upgradeBtnMap.getAsJsonObject("upgradeBtnMap"));
				detailList.setUpgradeBtnBean(btnLink);
			}
		}

		if (hasField(this.json, "editButtonMap")) {
			JsonObject editButtonMap = this.json.getAsJsonObject("editButtonMap");
			
			if(editButtonMap.has("deviceNickName") && !editButtonMap.get("deviceNickName").isJsonNull())
			{
				LinkBean btnLink = parseLinkBean(editButtonMap.getAsJsonObject("deviceNickName"));
				detailList.setEditDeviceBean(btnLink);
			}
		}

		
		// The map is attached last, after all optional button links are set.
		detailList.setDeviceMap(deviceDetailMap);

		return detailList;
	}

	private void loadDeviceList() {
		if (json.has("deviceDetailLst")) {
			Type listOfDeviceBean = new TypeToken<ArrayList<DeviceBean>>(){}.getType();
			ArrayList<DeviceBean> deviceList = gson.fromJson(json.getAsJsonArray("deviceDetailLst"), listOfDeviceBean);
			detailList.addChildren("deviceList", (ArrayList)deviceList);
		}
	}
}
