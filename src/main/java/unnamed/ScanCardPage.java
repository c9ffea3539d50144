/*
 * Scan-card page model read under scanCCPage by ScanCardResponse; same keys as ScanCardContent,
 * but the buttons bind to CardButtons, which adds a scan button.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanCardPage {
	@SerializedName("pageType")
	private String pageType;
	
	@SerializedName("ButtonMap")
	private CardButtons buttonMap;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

	public String getPageType() {
		return pageType;
	}

	public CardButtons getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

}
