/*
 * Gson holder for one device's JSON object, read by the review-order converter through
 * DeviceDetailsJson. Each field takes the key in its annotation, and "ButtonMap" is also accepted
 * as "buttonMap". Absent string and map keys leave nulls, and absent boolean keys leave false.
 * getImagePath is the only getter that combines fields; the rest return their field unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class DeviceDetails {

    /**
     * These five display fields feed DevicesModel in the review-order converter under different
     * names; the remaining fields are not read there.
     */
    @SerializedName(value = "displayDescription")
    private String displayDescription;
    @SerializedName(value = "displayTitle")
    private String displayTitle;
    @SerializedName(value = "displayName")
    private String displayName;
    @SerializedName(value = "imageURL")
    private String imageURL;
    @SerializedName(value = "displayStatus")
    private String displayStatus;

    @Expose
    @SerializedName("deviceNickName")
    private String deviceNickName;

    /**
     * Primitive boolean, so a missing key reads as false rather than as an unknown state.
     */
    @SerializedName("displayNickName")
    private boolean displayNickName;

    @SerializedName("hideButton")
    private boolean hideButton;

    @Expose
    @SerializedName("militaryFlagInd")
    private boolean militaryFlagInd;

    /**
     * Filled from "imagePath". The "imageURL" key is read into imageURL above (Gson refuses two
     * fields on one key), so getImagePath() falls back to it: the path comes from either
     * "imagePath" or "imageURL", and "imagePath" wins if both appear.
     */
    @Expose
    @SerializedName(value = "imagePath")
    private String imagePath;

    @Expose
    @SerializedName("imageIcon")
    private String imageIcon;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("mdn")
    private String mdn;

    @SerializedName("status")
    private String status;

    /**
     * Gson accepts either key here; if both appear, the value read last wins.
     */
    @SerializedName(value = "ButtonMap", alternate = "buttonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("militaryLineMessage")
    private String militaryLineMessage;

    @SerializedName("militaryLineImageURL")
    private String militaryLineImageUrl;

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public String getMdn() {
        return mdn;
    }

    public boolean getDisplayNickName() {
        return displayNickName;
    }

    public boolean getHideButton() {
        return hideButton;
    }

    public boolean getMilitaryFlagInd() {
        return militaryFlagInd;
    }

    public String getProductName() {
        return productName;
    }

    public String getImagePath() {
        return imagePath != null ? imagePath : imageURL;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getStatus() {
        return status;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getMilitaryLineMessage() {
        return militaryLineMessage;
    }

    public String getMilitaryLineImageUrl() {
        return militaryLineImageUrl;
    }
}
