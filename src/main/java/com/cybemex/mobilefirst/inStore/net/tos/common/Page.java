/*
 * Holds the page-level header of a server response, parsed by Gson: page and parent page types,
 * URLs, title, heading, button actions, a message, progress, response info, a pre-order marker and
 * search help texts. It is a plain Gson model with only getters and setters and no Parcelable
 * support. Several keys differ from the field names: "ButtonMap", "ResponseInfo",
 * "searchHelpTexts", and "msg" or "message" for the message, so renaming a field leaves parsing
 * unchanged but changing the annotation breaks it.
 */
package com.cybemex.mobilefirst.inStore.net.tos.common;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.ArrayList;
import java.util.Map;

public class Page {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("parentPageType")
	private String parentPageType;

	@SerializedName("appURL")
	private String appUrl;

	@SerializedName("browserUrl")
	private String browserUrl;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

	/**
	 * The capitalized "ButtonMap" key maps button keys to ActionMap entries, the same shape
	 * Devices uses.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * Accepts "msg" or "message"; if a payload holds both, Gson keeps the value it reads last.
	 */
	@SerializedName(
		value = "msg",
		alternate = "message"
	)
	private String msg;

	/**
	 * Kept as a string as it arrives; callers that need a number must parse it and handle null or
	 * non-numeric text.
	 */
	@SerializedName("progressPercent")
	private String progressPercent;

	/**
	 * Uses the capitalized JSON key "ResponseInfo".
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	/**
	 * A string, not a boolean, so the JSON text is stored unchanged.
	 */
	@SerializedName("preOrderFlow")
	private String preOrderFlow;

	/**
	 * Read from "searchHelpTexts" into searchCycleTexts; the concrete ArrayList type makes Gson
	 * build an ArrayList, and the field is null when the key is absent.
	 */
	@SerializedName("searchHelpTexts")
	private ArrayList<String> searchCycleTexts;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(ResponseInfo responseInfo) {
		this.responseInfo = responseInfo;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public void setBrowserUrl(String browserUrl) {
		this.browserUrl = browserUrl;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, ActionMap> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(String progressPercent) {
		this.progressPercent = progressPercent;
	}

	public String getParentPageType() {
		return parentPageType;
	}

	public void setParentPageType(String parentPageType) {
		this.parentPageType = parentPageType;
	}

	public void setPreOrderFlow(String preOrderFlow) {
		this.preOrderFlow = preOrderFlow;
	}

	public String getPreOrderFlow() {
		return preOrderFlow;
	}

	public ArrayList<String> getSearchCycleTexts() {
		return searchCycleTexts;
	}

	public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
		this.searchCycleTexts = searchCycleTexts;
	}
}
