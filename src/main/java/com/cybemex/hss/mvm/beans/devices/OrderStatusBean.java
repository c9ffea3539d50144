/*
 * Declares only an empty inner OrderRecordBean, a non-static LinkBean subtype that needs an
 * enclosing instance.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.cybemex.hss.mvm.beans.LinkBean;

import unnamed.BaseBean;

public class OrderStatusBean extends BaseBean{
	
	public class OrderRecordBean extends LinkBean{}

}
