/*
 * Gson model of one device link entry with a title, a message, toggle links, a button map keyed by
 * string, a tab title and a device header.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class DeviceLinkModel  {

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("Links")
    private List<ToggleButtonAction> links;

    @Expose
    @SerializedName("ButtonMap")
    private HashMap<String,ButtonActionWithExtraParams> buttonMap;

    @Expose
    @SerializedName("tabTitle")
    private String tabTitle;

    @Expose
    @SerializedName("DeviceHeader")
    private DeviceHeaderModel deviceHeader;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<ToggleButtonAction> getLinks() {
        return links;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public DeviceHeaderModel getDeviceHeader() {
        return deviceHeader;
    }
}
