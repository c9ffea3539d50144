/*
 * Describes one device line offered for upgrade: nickname, image, the number to upgrade, a
 * message, an action label and URL, and a disabled flag with its description. Instances come from
 * the public no-argument constructor plus setters, or from a Parcel through CREATOR, which
 * EligibleLinesResponseModelPRS uses to rebuild its device list. The parent ModuleModel's fields
 * are parcelled first, followed by the eight strings in a fixed order shared by the constructor
 * and writeToParcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class UpgradeEligibleDevicesModelPRS extends ModuleModel {

    private String nickName;
    private String imageUrl;
    private String mtnToUpgrade;
    private String deviceMessage;
    private String actionLabel;
    private String actionUrl;
    /**
     * "true" (any case) marks a line that can't be upgraded, with deviceDisabledDescription as
     * its status text; the adapters read the flag as a string, so it starts "false".
     */
    private String deviceDisabled = "false";
    private String deviceDisabledDescription;

    /**
     * Leaves every string null except deviceDisabled, which keeps its initial value.
     */
    public UpgradeEligibleDevicesModelPRS() {
    }

    /**
     * Private, so outside this class only CREATOR builds instances from a Parcel.
     */
    private UpgradeEligibleDevicesModelPRS(Parcel in) {
        super(in);
        nickName = in.readString();
        imageUrl = in.readString();
        mtnToUpgrade = in.readString();
        deviceMessage = in.readString();
        actionLabel = in.readString();
        actionUrl = in.readString();
        // Replaces the initial value with whatever was written, so a null set through
        // setDeviceDisabled arrives here as null rather than as the initial string.
        deviceDisabled = in.readString();
        deviceDisabledDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nickName);
        dest.writeString(imageUrl);
        dest.writeString(mtnToUpgrade);
        dest.writeString(deviceMessage);
        dest.writeString(actionLabel);
        dest.writeString(actionUrl);
        // Written as a string, not a byte, so values other than true or false survive the round
        // trip unchanged.
        dest.writeString(deviceDisabled);
        dest.writeString(deviceDisabledDescription);
    }

    public static Parcelable.Creator<UpgradeEligibleDevicesModelPRS> CREATOR = new
            Parcelable.Creator<UpgradeEligibleDevicesModelPRS>() {
                @Override
                public UpgradeEligibleDevicesModelPRS createFromParcel(Parcel parcel) {
                    return new UpgradeEligibleDevicesModelPRS(parcel);
                }

                @Override
                public UpgradeEligibleDevicesModelPRS[] newArray(int size) {
                    return new UpgradeEligibleDevicesModelPRS[size];
                }

            };

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public void setMtnToUpgrade(String mtnToUpgrade) {
        this.mtnToUpgrade = mtnToUpgrade;
    }

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public void setDeviceMessage(String deviceMessage) {
        this.deviceMessage = deviceMessage;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getDeviceDisabled() {
        return deviceDisabled;
    }

    /**
     * Accepts any string, including null; no check or case change happens here.
     */
    public void setDeviceDisabled(String deviceDisabled) {
        this.deviceDisabled = deviceDisabled;
    }

    public String getDeviceDisabledDescription() {
        return deviceDisabledDescription;
    }

    public void setDeviceDisabledDescription(String deviceDisabledDescription) {
        this.deviceDisabledDescription = deviceDisabledDescription;
    }
}
