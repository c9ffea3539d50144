/*
 * Gson-mapped bean holding the account's devices in a map, a map of upgrade links and two single
 * links. getBeanList turns the device map into a list, but only for the key KEY_DEVICE_LIST. The
 * setters let callers replace the map and the links after parsing.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseBean;

public class DeviceDetailListBean extends BaseBean {
	
	public static final String KEY_DEVICE_LIST = "deviceList";
	
	@SerializedName("hmDeviceBeanMap")
	private HashMap<String, DeviceBean> deviceMap = new HashMap<>();
	
	@SerializedName("mUpgradeBtmMap")
	private Map<String, LinkBean> upgradeBtnMap = new HashMap<>();
	
	@SerializedName("upgradeBtnMapBPean")
	private LinkBean upgradeBtnBean;
	
	@SerializedName("editDeviceMapBean")
	private LinkBean editDeviceBean;

	public void setUpgradeBtnMap(Map<String, LinkBean> upgradeBtnMap) {
		this.upgradeBtnMap = upgradeBtnMap;
	}

	/**
	 * The devices of the account as a list, for KEY_DEVICE_LIST; null for any other key.
	 */
	public java.util.ArrayList<DeviceBean> getBeanList(String key) {
		// The constant is on the left, so a null key gives null instead of throwing; a map set to
		// null through setDeviceMap also gives null.
		if (!KEY_DEVICE_LIST.equals(key) || deviceMap == null) {
			return null;
		}
		// Builds a new list from the map's values in HashMap iteration order, which is
		// unspecified. Changing the list leaves the map alone, but both share the same DeviceBean
		// objects.
		return new java.util.ArrayList<DeviceBean>(deviceMap.values());
	}

	public void setDeviceMap(HashMap<String, DeviceBean> deviceMap) {
		this.deviceMap = deviceMap;
	}

	public LinkBean getUpgradeBtnBean() {
		return upgradeBtnBean;
	}

	public void setUpgradeBtnBean(LinkBean upgradeBtnBean) {
		this.upgradeBtnBean = upgradeBtnBean;
	}

	public void setEditDeviceBean(LinkBean editDeviceBean) {
		this.editDeviceBean = editDeviceBean;
	}
}
