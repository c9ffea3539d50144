/*
 * Holds analytics request settings that Gson maps to and from JSON: five string values and four
 * string-to-string maps, each read and written through a plain getter and setter. Every field
 * carries @Expose, so each one stays included even when Gson is configured to skip fields without
 * that annotation. No field has an initializer, so a key missing from the JSON leaves its field
 * null, and that includes the maps.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AnalyticsReqData {

	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("defaultContent")
	private String defaultContent;
	@Expose
	@SerializedName("analyticsReq")
	private String analyticsReq;
	/**
	 * Kept as the string from the JSON; no conversion to a number happens in this class.
	 */
	@Expose
	@SerializedName("timeout")
	private String timeout;
	@Expose
	@SerializedName("at_property")
	private String at_property;
	@Expose
	@SerializedName("profileParameters")
	private Map<String, String> profileParameters;
	@Expose
	@SerializedName("orderParameters")
	private Map<String, String> orderParameters;
	@Expose
	@SerializedName("mboxParameters")
	private Map<String, String> mboxParameters;
	/**
	 * The JSON key is spelled requestLocationPrameters; changing the annotation's text would
	 * change the key this value is read from and written under.
	 */
	@Expose
	@SerializedName("requestLocationPrameters")
	private Map<String, String> requestLocationPrameters;

	
	public String getName() {
		return name;
	}

	public String getDefaultContent() {
		return defaultContent;
	}

	public String getAnalyticsReq() {
		return analyticsReq;
	}

	public String getTimeout() {
		return timeout;
	}

	public String getAt_property() {
		return at_property;
	}

	public Map<String, String> getProfileParameters() {
		return profileParameters;
	}

	public Map<String, String> getOrderParameters() {
		return orderParameters;
	}

	public Map<String, String> getMboxParameters() {
		return mboxParameters;
	}

	public Map<String, String> getRequestLocationPrameters() {
		return requestLocationPrameters;
	}


	public void setName(String name) {
		this.name = name;
	}

	public void setDefaultContent(String defaultContent) {
		this.defaultContent = defaultContent;
	}

	public void setAnalyticsReq(String analyticsReq) {
		this.analyticsReq = analyticsReq;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

	public void setAt_property(String at_property) {
		this.at_property = at_property;
	}

	public void setProfileParameters(Map<String, String> profileParameters) {
		this.profileParameters = profileParameters;
	}

	public void setOrderParameters(Map<String, String> orderParameters) {
		this.orderParameters = orderParameters;
	}

	public void setMboxParameters(Map<String, String> mboxParameters) {
		this.mboxParameters = mboxParameters;
	}

	public void setRequestLocationPrameters(Map<String, String> requestLocationPrameters) {
		this.requestLocationPrameters = requestLocationPrameters;
	}

}
