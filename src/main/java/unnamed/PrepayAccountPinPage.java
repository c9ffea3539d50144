package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * Page of the account PIN response. Its button map holds exactly a primary and a secondary button.
 */
public class PrepayAccountPinPage {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("confirmMsg")
    private String confirmMsg;

    /**
     * The JSON "ButtonMap" object is read as a typed pair of buttons, not as a map keyed by name.
     */
    @SerializedName("ButtonMap")
    private PrepayAccountPinButtons buttonMap;

    /**
     * Flat key and value strings read from "analyticsData"; null when the key is missing.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getConfirmMsg() {
        return confirmMsg;
    }

    public PrepayAccountPinButtons getButtonMap() {
        return buttonMap;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }
}
