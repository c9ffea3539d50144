/*
 * Gson model of an alerts screen. It holds the page type, heading, title, message, selected mdn, a
 * list of Alert entries and a ToggleButtonMap read from "ButtonMap". The class has no setters, so
 * Gson fills the fields, and any key missing from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert;

import java.util.List;

public class AlertsScreen {
	@Expose
	@SerializedName("pageType")

	private String pageType;

	public String getPageType() {
		return pageType;
	}

	public ToggleButtonMap getButtonMap() {
		return buttonMap;
	}

	/**
	 * The key is capitalized "ButtonMap", unlike the other keys, and Gson matches key case
	 * exactly.
	 */
	@Expose
	@SerializedName("ButtonMap")
	private ToggleButtonMap buttonMap;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("screenHeading")
	private String screenHeading;

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public List<Alert> getAlerts() {
		return alerts;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getSelectedMdn() {
		return selectedMdn;
	}

	@Expose
	@SerializedName("alerts")

	private List<Alert> alerts;

	@Expose
	@SerializedName("selectedMdn")
	private String selectedMdn;

}
