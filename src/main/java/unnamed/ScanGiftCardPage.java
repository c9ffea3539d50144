/*
 * Gson model of the gift-card scan page: page type, buttons, title, heading, a description and
 * scan help text. Every field is read from the key named in its annotation, and absent keys leave
 * the value null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanGiftCardPage {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("pageDesc")
	private String pageDesc;

	@SerializedName("scanHelpText")
	private String scanHelpText;

	public String getPageType() {
		return pageType;
	}

	public ButtonMap2 getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPageDesc() {
		return pageDesc;
	}

	public String getScanHelpText() {
		return scanHelpText;
	}

}
