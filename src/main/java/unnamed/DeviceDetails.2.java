package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

public class DeviceDetails {

    @Expose
    @SerializedName("deviceNickName")
    private String deviceNickName;

    /**
     * Primitive flags like this one read as false when the key is absent.
     */
    @SerializedName("displayNickName")
    private boolean displayNickName;

    @SerializedName("hideButton")
    private boolean hideButton;

    @Expose
    @SerializedName("militaryFlagInd")
    private boolean militaryFlagInd;

    /**
     * Filled from either "imagePath" or "imageURL". If both appear, Gson keeps whichever it reads
     * last.
     */
    @Expose
    @SerializedName(value = "imagePath", alternate = "imageURL")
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
     * Accepts "ButtonMap" or "buttonMap". The map keys are whatever names the JSON carries.
     */
    @SerializedName(value = "ButtonMap", alternate = "buttonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("militaryLineMessage")
    private String militaryLineMessage;

    @SerializedName("militaryLineImageURL")
    private String militaryLineImageUrl;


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
        return imagePath;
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
