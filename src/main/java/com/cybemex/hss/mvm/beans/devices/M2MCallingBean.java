/*
 * No fields; it holds only a key constant with the value "PhoneInfo".
 */
package com.cybemex.hss.mvm.beans.devices;

import unnamed.BaseBean;

public class M2MCallingBean extends BaseBean {
	
	public static final String KEY_PHONE_INFO_LIST = "PhoneInfo";

}
