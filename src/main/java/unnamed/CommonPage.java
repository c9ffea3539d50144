package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base for DeviceProtectionDetails and ByodProtectionAlert. A subclass field reusing any key here
 * makes Gson reject the type. Each field is null when its key is absent.
 */
public class CommonPage {

	@SerializedName("pageType")
	private String pageType;

	/**
	 * Key casing differs: "appURL" here, "browserUrl" below. Both must match the JSON exactly.
	 */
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
	 * Filled from "msg" or "message". If both appear, the one read last wins.
	 */
	@SerializedName(value = "msg", alternate = "message")
	private String msg;

	@SerializedName("userMessage")
	private String userMessage;

	/**
	 * Text. parseProgressPercentage converts it, giving 0 when absent or not a number.
	 */
	@SerializedName("progressPercent")
	private String progressPercent;

	@SerializedName("parentPageType")
	private String parentPageType;

	/**
	 * The JSON key is "searchHelpTexts"; the field name differs.
	 */
	@SerializedName("searchHelpTexts")
	private ArrayList<String> searchCycleTexts;

	@SerializedName("bottomPromo")
	private PromoBanner bottomPromo;

	@SerializedName("pageTrackingData")
	private Map<String, String> pageTrackingData;

	@SerializedName("preOrderFlow")
	private String preOrderFlow;

	/**
	 * The key is the singular "tab", though it holds a list.
	 */
	@SerializedName("tab")
	private List<ActionMap> tabs;

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	/**
	 * Gets the response info.
	 *
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * Gets the page type.
	 *
	 * @return the pageType
	 */
	public String getPageType() {
		return pageType;
	}

	/**
	 * Gets the app url.
	 *
	 * @return the appUrl
	 */
	public String getAppUrl() {
		return appUrl;
	}

	/**
	 * Gets the browser url.
	 *
	 * @return the browserUrl
	 */
	public String getBrowserUrl() {
		return browserUrl;
	}

	/**
	 * Gets the button map.
	 *
	 * @return the buttonMap
	 */
	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the screenHeading
	 */
	public String getScreenHeading() {
		return screenHeading;
	}

	/**
	 * @return the presentationStyle
	 */
	public String getPresentationStyle() {
		return presentationStyle;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @return the userMessage
	 */
	public String getUserMessage() {
		return userMessage;
	}

	/**
	 * @return the progressPercent
	 */
	public String getProgressPercent() {
		return progressPercent;
	}

	/**
	 * @return the parentPageType
	 */
	public String getParentPageType() {
		return parentPageType;
	}

	/**
	 * @return the preOrderFlow
	 */
	public String getPreOrderFlow() {
		return preOrderFlow;
	}

	/**
	 * @return List of text to be cycled in a search-edit-text hint.
	 */
	public ArrayList<String> getSearchCycleTexts() {
		return searchCycleTexts;
	}

	/**
	 * @return the pageTrackingData
	 */
	public Map<String, String> getPageTrackingData() {
		return pageTrackingData;
	}

	public PromoBanner getBottomPromo() {
		return bottomPromo;
	}

	/**
	 * Each tab is formatted as an action map.
	 *
	 * @return tab action map list.
	 */
	public List<ActionMap> getTabs() {
		return tabs;
	}
}
