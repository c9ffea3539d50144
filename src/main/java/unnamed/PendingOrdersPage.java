/*
 * Gson model of a page listing pending orders. It holds the page type, title, heading and message
 * strings, a button map, and a list of order details. Each field binds to a JSON key by
 * @SerializedName and is read only through its getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.Map;

public class PendingOrdersPage {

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
     * Each element is a DeviceIdentityScreen. A missing key leaves the list null rather than
     * empty.
     */
    @SerializedName("pendingOrderDetailsList")
    private ArrayList<DeviceIdentityScreen> pendingOrderDetailsList;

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

    public ArrayList<DeviceIdentityScreen> getPendingOrderDetailsList() {
        return pendingOrderDetailsList;
    }
}
