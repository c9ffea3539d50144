/*
 * Holds a landing page as Gson reads it from JSON: page identity, display texts, a device info
 * block, a button set, analytics key-value pairs and a device list. Gson fills each field from its
 * @SerializedName key, and the getters expose the fields read-only. Absent keys stay null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * Gson model of the VZ Select landing page: texts, device info, lines and buttons.
 */
public class LandingPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("title")
    private String title;

    @SerializedName("primaryText")
    private String primaryText;

    @SerializedName("secondaryText")
    private String secondaryText;

    @SerializedName("bottomMessage")
    private String bottomMessage;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * The "ButtonMap" key is read as one VZSelectButtons object, not as a map, so the JSON under
     * it must be an object shaped like that class or the parse fails.
     */
    @SerializedName("ButtonMap")
    private VZSelectButtons buttons;

    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    /**
     * Elements are parsed as NicknameInfo2. A missing or null list leaves this field null rather
     * than empty.
     */
    @SerializedName("deviceList")
    private List<NicknameInfo2> deviceList;

    public String getPageType() {
        return pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public VZSelectButtons getButtons() {
        return buttons;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public List<NicknameInfo2> getDeviceList() {
        return deviceList;
    }
}
