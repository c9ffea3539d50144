package com.cybemex.hss.mvm.beans.devices;

import unnamed.BaseBean;

/**
 * Declares no members; everything comes from BaseBean.
 */
public class DeviceReconnectBean extends BaseBean {

}
