/*
 * Declares only an empty inner DeviceBean subtype; it is non-static, so each one needs an
 * OrderTrackingBean.
 */
package com.cybemex.hss.mvm.beans.devices;

import unnamed.BaseBean;

public class OrderTrackingBean extends BaseBean {
	
	public class OrderTrackingProductBean extends DeviceBean{}

}
