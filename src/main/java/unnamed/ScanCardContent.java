/*
 * Scan-card page content read under scanCCPage by ScanCardWrapper: page type, title, heading and a
 * ButtonMap2 button set, whereas ScanCardPage reads the same keys with CardButtons.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScanCardContent {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("ButtonMap")
	private ButtonMap2 buttonMap;

	@SerializedName("title")
	private String title;

	@SerializedName("screenHeading")
	private String screenHeading;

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

}
