/*
 * Gson model of a page listing devices to choose from. It carries heading text, a message, a
 * button map keyed by name, and the devices as DeviceInfo9 entries. It is reached through
 * PageWrapper2, whose "Page" key holds it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.Map;

public class DeviceSelectionPage {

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

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * Bound to the capitalised "DeviceList" key. The getter returns null when the key is absent.
     */
    @SerializedName("DeviceList")
    private ArrayList<DeviceInfo9> deviceList;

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

    public ArrayList<DeviceInfo9> getDeviceList() {
        return deviceList;
    }

    public String getMessage() {
        return message;
    }
}
