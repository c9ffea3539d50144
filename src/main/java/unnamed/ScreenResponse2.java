/*
 * Holds the common top of a screen response from JSON: page type, title, heading, message,
 * analytics pairs, a ButtonInfo map by key and a DeviceSummary list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenResponse2 {
	/**
	 * Declared as Map, so Gson chooses the map class itself; buttonMap below is declared HashMap
	 * and always gets one.
	 */
	@Expose
	@SerializedName("analyticsData")
	private Map<String, String> analyticsData;
	@Expose
	@SerializedName(value = "ButtonMap", alternate = "buttonMap")
	private HashMap<String, ButtonInfo> buttonMap;
	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("pageType")
	private String pageType;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;
	@SerializedName("DeviceList")
	private List<DeviceSummary> deviceList;

	public String getPageType() {
		return pageType;
	}

	public HashMap<String, ButtonInfo> getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public List<DeviceSummary> getDeviceList() {
		return deviceList;
	}

}
