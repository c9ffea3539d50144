package com.cybemex.hss.mvm.beans.devices;

import unnamed.BaseBean;

/**
 * Declares no members; everything comes from BaseBean.
 */
public class DeviceReconnectBean extends BaseBean {

	/** The device the reconnect page is for, handed over by the screen that opened it. */
	private DeviceBean device;

	public void setDevice(DeviceBean device) {
		this.device = device;
	}

	public DeviceBean getDevice() {
		return device;
	}
}
