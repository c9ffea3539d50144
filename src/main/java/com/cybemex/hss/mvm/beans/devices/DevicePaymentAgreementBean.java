/*
 * Gson-mapped bean exposing one message string, "" by default, plus a key constant with the same
 * value as the one in EdgeAgreementSummaryBean.
 */
package com.cybemex.hss.mvm.beans.devices;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseBean;

public class DevicePaymentAgreementBean extends BaseBean{
	
	public static final String KEY_EDGE_AGREEMENT_SUMMARY = "edgeAgreementSummaryVOList";
	
	@SerializedName("noEdgeLineMsg")
	private String noEdgeLineMessage = "";

	public String getNoEdgeLineMessage() {
		return noEdgeLineMessage;
	}
}
