/*
 * One line that is eligible for an upgrade: a BaseModule2 plus an image URL, a nickname, the mtn
 * to upgrade, a device message, and a disable flag with its description.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UpgradeEligibleDevice extends BaseModule2 {

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("nickName")
    private String nickName;

    @SerializedName("mtnToUpgrade")
    private String mtnToUpgrade;

    @SerializedName("deviceMessage")
    private String deviceMessage;

    @SerializedName("disableDeviceDescription")
    private String disableDeviceDescription;

    /**
     * Held as a string, not a boolean, so callers compare its text; disableDeviceDescription is
     * separate text that stays null when absent.
     */
    @SerializedName("disableDevice")
    private String disableDevice;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickName;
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
}
