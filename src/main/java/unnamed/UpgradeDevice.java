/*
 * Holds one device or line from an upgrade eligibility list, adding display strings, plan details
 * and three flags to the fields of BaseResponse5. Several keys have alternates, so the same class
 * reads two JSON shapes. UpgradeEligibility fills its lists with this class from either
 * "UpgradeEligibleDevices" or "EligiblePlanLines". Every field is private and read-only through
 * its getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpgradeDevice extends BaseResponse5 {

    @SerializedName(value = "imageUrl")
    private String imageUrl;

    /**
     * Reads "nickName" or "lineName"; when both are present, the one later in the JSON wins.
     */
    @SerializedName(value = "nickName", alternate = {"lineName"})
    private String nickName;

    @SerializedName(value = "additionalMessage")
    private String additionalMessage;

    /**
     * Reads "mtnToUpgrade" or "mtn", with the same last-one-wins rule when both appear.
     */
    @SerializedName(value = "mtnToUpgrade", alternate = {"mtn"})
    private String mtnToUpgrade;

    @SerializedName(value = "deviceMessage")
    private String deviceMessage;

    @SerializedName(value = "disableDeviceDescription")
    private String disableDeviceDescription;

    /**
     * disableDevice is a String, not a boolean, so it holds whatever text the JSON gives, and
     * callers must interpret that text themselves.
     */
    @SerializedName(value = "disableDevice")
    private String disableDevice;

    @SerializedName(value = "planImageUrl")
    private String planImageUrl;

    @SerializedName(value = "deviceName")
    private String deviceName;

    @SerializedName(value = "formText")
    private String formText;

    /**
     * The three flags are primitives, so a missing key leaves them false and absence cannot be
     * told apart from false.
     */
    @SerializedName(value = "enterNewLineName")
    private boolean enterNewLineName;

    @SerializedName(value = "activateFlag")
    private boolean activateFlag;

    @SerializedName(value = "planChanged")
    private boolean planChanged;

    @SerializedName(value = "planTitle")
    private String planTitle;

    @SerializedName(value = "errorMessage")
    private String errorMessage;

    /**
     * planDiscount is kept as text; no number parsing happens here.
     */
    @SerializedName(value = "planDiscount")
    private String planDiscount;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public String getDisableDeviceDescription() {
        return disableDeviceDescription;
    }

    public String getDisableDevice() {
        return disableDevice;
    }

    public String getPlanImageUrl() {
        return planImageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFormText() {
        return formText;
    }

    public boolean isEnterNewLineName() {
        return enterNewLineName;
    }

    public boolean isActivateFlag() {
        return activateFlag;
    }

    public boolean isPlanChanged() {
        return planChanged;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPlanDiscount() {
        return planDiscount;
    }
}
