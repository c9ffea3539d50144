/*
 * Gson-populated read-only view of a pay-off page's JSON object, read by
 * DeviceBuyOutPayOffConverter. Alongside the shared page fields it carries a device nickname and a
 * price-details string. Any key missing from the JSON leaves its field null, which the converter
 * treats as "do not set".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class PayOffPage {

    @SerializedName(value = "ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;
    @SerializedName(value = "pageType")
    private String pageType;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "screenHeading")
    private String screenHeading;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "imageURL")
    private String imageUrl;
    /**
     * Plain string, not a structured price; the converter places it in the page model's subtitle.
     */
    @SerializedName(value = "devicePriceDetails")
    private String devicePriceDetails;
    @SerializedName(value = "deviceNickName")
    private String deviceNickName;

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

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDevicePriceDetails() {
        return devicePriceDetails;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }
}
