/*
 * Deserialized screen descriptor with the page type, heading and presentation style; Gson sets the
 * fields directly, and callers only read them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ScreenInfoModel is used to hold screen info
 */

public class ScreenInfoModel {

	@SerializedName("pageType")
	private String pageType;
	
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@SerializedName("presentationStyle")
	private String presentationStyle;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}
}
