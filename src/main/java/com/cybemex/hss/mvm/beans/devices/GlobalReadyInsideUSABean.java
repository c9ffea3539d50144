/*
 * Holds only a LinkBean list from "linkInfoArrayList", set empty up front so a payload without
 * that key still leaves a usable list.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.LinkBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

public class GlobalReadyInsideUSABean extends BaseBean {
	
	@SerializedName("linkInfoArrayList")
	private List<LinkBean> linkInfoArrayList = new ArrayList<>();

}
