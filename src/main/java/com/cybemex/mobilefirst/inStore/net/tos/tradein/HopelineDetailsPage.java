package com.cybemex.mobilefirst.inStore.net.tos.tradein;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.List;
import java.util.Map;

/**
 * Gson model of the trade-in hopeline details page: its type, heading, greeting title, the list of
 * options shown and the named buttons.
 */
public class HopelineDetailsPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("title")
	private String title;

	@SerializedName("options")
	private List<RetailLink> options;

	/**
	 * The JSON key is capitalized "ButtonMap", and Gson matches it case-sensitively.
	 */
	@SerializedName("ButtonMap")
	private Map<String, RetailOption> buttonMap;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public List<RetailLink> getOptions() {
		return options;
	}

	public Map<String, RetailOption> getButtonMap() {
		return buttonMap;
	}
}
