/*
 * Gson model of a page that adds a top alert message to the page type, title, heading, message and
 * button map fields. Every value comes from deserialization and is read only through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class TopAlertPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName(value = "message")
    private String message;

    /**
     * Kept apart from message, so the alert text and the page body can differ.
     */
    @SerializedName(value = "topAlertMsg")
    private String topAlertMsg;

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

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

    public String getTopAlertMsg() {
        return topAlertMsg;
    }
}
