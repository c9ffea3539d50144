package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Card scan page of the prepay add-card response: page type, heading, title and the buttons
 * (the secondary one leaves the scan).
 */
public class ScanCardPage2 {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("title")
	private String title;

	@SerializedName("ButtonMap")
	private AddCreditCardPage.CardButtonMap buttonMap;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	public AddCreditCardPage.CardButtonMap getButtonMap() {
		return buttonMap;
	}
}
