/*
 * Models a scheduled payment page: page type, heading, title, message and a ScheduledPmtButtons
 * holder read from the capitalized ButtonMap key, which offers the edit action. Values stay null
 * when their keys are absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScheduledPaymentPage {

	@SerializedName("pageType")
	private String pageType;
	
	@SerializedName("ButtonMap")
	private ScheduledPmtButtons buttonMap;

	@SerializedName("screenHeading")
	private String screenHeading;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

	public String getPageType() {
		return pageType;
	}

	public ScheduledPmtButtons getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getMessage() {
		return message;
	}

}
