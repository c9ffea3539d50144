/*
 * Gson model of the common page block in server responses. Each field is filled from the JSON key
 * in its SerializedName, stays null when that key is absent, and is read through a getter with no
 * setter. Subclasses such as CartAlertPage, ChangeZipCodePage and PromoCodePage add page-specific
 * fields, and CartPageMap holds several instances, one per page key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.ArrayList;
import java.util.Map;

public class BasePage3 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("appURL")
	private String appUrl;

	@SerializedName("browserUrl")
	private String browserUrl;

	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	/**
	 * Filled from either msg or message; if a payload sends both, Gson keeps the one parsed last.
	 */
	@SerializedName(value = "msg", alternate = "message")
	private String msg;

	/**
	 * Kept as the text the server sends; nothing here parses it as a number.
	 */
	@SerializedName("progressPercent")
	private String progressPercent;

	@SerializedName("preOrderFlow")
	private String preOrderFlow;

	/**
	 * The JSON key searchHelpTexts fills the field named searchCycleTexts and its getter.
	 */
	@SerializedName("searchHelpTexts")
	private ArrayList<String> searchCycleTexts;

	/**
	 * Accepts pageTrackingData or analyticsData as the key for the same string-to-string map.
	 */
	@SerializedName(value = "pageTrackingData", alternate = "analyticsData")
	private Map<String, String> analyticsData;

	@SerializedName("kount")
	private KountData kount;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public String getPageType() {
		return pageType;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public String getBrowserUrl() {
		return browserUrl;
	}

	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

	public String getMsg() {
		return msg;
	}

	public String getProgressPercent() {
		return progressPercent;
	}

	public String getPreOrderFlow() {
		return preOrderFlow;
	}

	public ArrayList<String> getSearchCycleTexts() {
		return searchCycleTexts;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public KountData getKount() {
		return kount;
	}
}
