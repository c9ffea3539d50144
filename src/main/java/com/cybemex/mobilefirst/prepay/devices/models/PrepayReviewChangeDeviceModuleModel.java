/*
 * Holds the display data for one device on a change-device review screen and carries it across
 * Android Parcel boundaries. The public constructor fills all seven strings at once, and there are
 * no setters, so after construction the values change only by building a new object. writeToParcel
 * and the Parcel constructor must stay in step: the superclass part comes first, then
 * serialNumber, displayName, imageUrl, title, make, deviceType and phoneNumber in that order. A
 * new field must be added at the same position in both methods.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayReviewChangeDeviceModuleModel extends PrepayModuleModel {

    private String title;
    private String make;
    private String imageUrl;
    private String displayName;
    private String deviceType;
    private String serialNumber;
    private String phoneNumber;

    /**
     * Arguments arrive in a different order from the field declarations, with serialNumber first
     * and phoneNumber last. Every parameter is a String, so callers must match this positional
     * order; the compiler cannot catch a swap.
     */
    public PrepayReviewChangeDeviceModuleModel(String serialNumber, String displayName, String imageUrl, String title, String make, String deviceType, String phoneNumber)
    {
        this.serialNumber = serialNumber;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.title = title;
        this.make = make;
        this.deviceType = deviceType;
        this.phoneNumber = phoneNumber;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public String getDisplayName() {
        return displayName;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getTitle() {
        return title;
    }
    /**
     * Returns the phoneNumber field under this name.
     */
    public String getMtn() {
        return phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serialNumber);
        dest.writeString(displayName);
        dest.writeString(imageUrl);
        dest.writeString(title);
        dest.writeString(make);
        dest.writeString(deviceType);
        dest.writeString(phoneNumber);
    }

    /**
     * Reached through CREATOR. super(in) must run first so that it consumes the PrepayModuleModel
     * fields that writeToParcel wrote before this class's own.
     */
    protected PrepayReviewChangeDeviceModuleModel(Parcel in) {
        super(in);
        serialNumber = in.readString();
        displayName = in.readString();
        imageUrl = in.readString();
        title = in.readString();
        make = in.readString();
        deviceType = in.readString();
        phoneNumber = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayReviewChangeDeviceModuleModel> CREATOR = new Parcelable.Creator<PrepayReviewChangeDeviceModuleModel>() {
        @Override
        public PrepayReviewChangeDeviceModuleModel createFromParcel(Parcel in) {
            return new PrepayReviewChangeDeviceModuleModel(in);
        }

        @Override
        public PrepayReviewChangeDeviceModuleModel[] newArray(int size) {
            return new PrepayReviewChangeDeviceModuleModel[size];
        }
    };
}
