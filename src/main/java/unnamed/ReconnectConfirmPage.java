/*
 * Gson model of one page in the reconnect flow. Each field is filled from the JSON key named in
 * its SerializedName and is exposed through a getter with no setter, so only deserialization sets
 * its values. A key missing from the JSON leaves its field null, the button map included.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

/**
 * The reconnect confirmation page: heading, title, bottom message, payment icon and its buttons
 * by name ("PrimaryButton", "SecondaryButton").
 */
public class ReconnectConfirmPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("title")
    private String title;

    @SerializedName("btmMessage")
    private String bottomMessage;

    @SerializedName("img_icon")
    private String imageIcon;

    /**
     * Keyed by the button name the server sends. A lookup by a name the server left out returns
     * null.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }
}
