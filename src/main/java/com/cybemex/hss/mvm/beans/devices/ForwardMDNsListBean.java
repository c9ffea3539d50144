/*
 * Carries one private instance string holding "imagePathSmall", the same text as
 * DeviceBean.IMAGE_PATH_SMALL.
 */
package com.cybemex.hss.mvm.beans.devices;

import unnamed.BaseBean;

public class ForwardMDNsListBean extends BaseBean{
	
	private String IMAGE_PATH_SMALL = "imagePathSmall";

}
