/*
 * Models an informational page parsed by Gson: page and parent page types, heading texts, message,
 * confirmation text, footer, presentation style, image URL, bill cycle, a map of named button
 * actions and string analytics values. Getters hand back the parsed values directly, and both maps
 * are the stored instances, so a caller's changes to them show up in this page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class InfoPage {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName("parentPageType")
	private String parentPageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("message")
    private String message;

    @SerializedName("confirmMsg")
    private String confirmMsg;

    @SerializedName("footer")
	private String footer;

	@SerializedName("presentationStyle")
	private String presentationStyle;

	@SerializedName("imageURL")
    private String imageURL;

	/**
	 * Keyed by whatever names the JSON ButtonMap object uses; the field is null, not an empty map,
	 * when that key is absent.
	 */
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("billCycle")
    private String billCycle;
	
	@SerializedName("analyticsData")
	private HashMap<String, String> analyticsData;

    public String getPageType() {
		return pageType;
	}

	public String getParentPageType() {
		return parentPageType;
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

    public String getConfirmMsg() {
        return confirmMsg;
    }

	public String getFooter() {
		return footer;
	}

	public String getImageURL() {
        return imageURL;
    }

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
	
	public String getBillCycle() {
        return billCycle;
    }

	public HashMap<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public String getPresentationStyle() {
		return presentationStyle;
	}

}
