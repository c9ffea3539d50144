/*
 * No fields; it holds only a key constant with the value "lineInfoList".
 */
package com.cybemex.hss.mvm.beans.devices;

import unnamed.BaseBean;

public class ManageDeviceNameBean extends BaseBean{

	public static final String KEY_LINEINFO_LIST = "lineInfoList";
}
