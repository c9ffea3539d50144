/*
 * Gson model for the generic content of a screen: page type and parent page type, title, heading,
 * message, description, presentation style and days label. It also holds button and analytics
 * maps. Every field is filled straight from JSON with no extra logic, and toString delegates to
 * ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ScreenContent {

    @SerializedName("pageType")
    private String pageType;

    /**
     * The alternate name lets Gson fill this field from either the description key or the message1
     * key.
     */
    @SerializedName(value = "description", alternate = "message1")
    private String description;

    @SerializedName("ButtonMap")
    private Map<String, ButtonInfo> buttonMap;

    @Expose
    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    @SerializedName("daysLabel")
    private String daysLabel;

    /**
     * Package-private, so same-package code can read it without the getter.
     */
    @SerializedName("accessibilityText")
    String accessibilityText;

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public String getDescription() {
        return description;
    }

    public String getPageType() {
        return pageType;
    }

    public Map<String, ButtonInfo> getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public String getDaysLabel() {
        return daysLabel;
    }
}
