package com.cybemex.mobilefirst.inStore.net.tos.common;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Gson model of a module of an in-store response: its response info and its named ActionMap
 * buttons. Module payloads extend it with their own fields.
 */
public class Module {

	/**
	 * The capitalized key "ResponseInfo" must match the JSON exactly.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(ResponseInfo responseInfo) {
		this.responseInfo = responseInfo;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, ActionMap> buttonMap) {
		this.buttonMap = buttonMap;
	}
}
