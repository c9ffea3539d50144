/*
 * Gson fills each field from the JSON key named in its annotation, and the getters return the
 * fields as parsed; a key missing from the response leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson model of the VZ Select block and enrollment pages.
 */
public class BlockPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String msg;

    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * The page's "ButtonMap" object is read into VZSelectButtons, under a field name that differs
     * from the key.
     */
    @SerializedName("ButtonMap")
    private VZSelectButtons buttons;

    @SerializedName("items")
    private List<LinkItem2> items;

    public String getPageType() {
        return pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public VZSelectButtons getButtons() {
        return buttons;
    }

    public List<LinkItem2> getItems() {
        return items;
    }
}
