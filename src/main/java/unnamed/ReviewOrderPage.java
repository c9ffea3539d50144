/*
 * Gson holder for the review-order "Page" object with button actions, page type, title and
 * heading. The converter uses the type and heading both for the response and for the page model,
 * and missing keys leave null fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class ReviewOrderPage {

    @SerializedName(value = "ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    @SerializedName(value = "pageType")
    private String pageType;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "screenHeading")
    private String screenHeading;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
}
