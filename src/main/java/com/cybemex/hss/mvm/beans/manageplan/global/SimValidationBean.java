package com.cybemex.hss.mvm.beans.manageplan.global;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.PageNode;

/**
 * The SIM check of one line for one plan option: the line's number, the option id, whether the
 * server accepted the SIM, and the "ResponseInfo" block of the answer. The same bean carries the
 * selected line to the SIM entry screen.
 */
public class SimValidationBean extends PageNode {

	@SerializedName("mdn")
	private String mdn;
	@SerializedName("lineId")
	private String lineId;
	@SerializedName("validated")
	private boolean validated;
	private Map<String, Object> responseInfo;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	/**
	 * The line the SIM number is checked for: the bean's number.
	 */
	public String getSelectedLine() {
		return mdn;
	}

	public String getLineId() {
		return lineId;
	}

	public void setLineId(String lineId) {
		this.lineId = lineId;
	}

	public boolean isValidated() {
		return validated;
	}

	public void setValidated(boolean validated) {
		this.validated = validated;
	}

	public Map<String, Object> getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(Map<String, Object> responseInfo) {
		this.responseInfo = responseInfo;
	}
}
