/*
 * Adds device-detail numbers and flags to the base request. Its parcel form is the base block,
 * then smsMdn, appVersion and a profileAvailable byte, which the Parcel constructor reads back in
 * that order.
 */
package com.cybemex.esim.common.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceDetailsRequest extends BaseRequest implements Parcelable {

    public static final Creator<DeviceDetailsRequest> CREATOR = new Creator<DeviceDetailsRequest>() {
        @Override
        public DeviceDetailsRequest createFromParcel(Parcel in) {
            return new DeviceDetailsRequest(in);
        }

        @Override
        public DeviceDetailsRequest[] newArray(int size) {
            return new DeviceDetailsRequest[size];
        }
    };
    /**
     * Because this is an int, it appears in the JSON as 0 until it is assigned.
     */
    @Expose
    @SerializedName("requestType")
    public int requestType;
    /**
     * Starts as false, so the JSON always carries this key even when it was never set.
     */
    @Expose
    @SerializedName("profileAvailable")
    private boolean profileAvailable = false;
    @Expose
    @SerializedName("pushNotificationMdn")
    String pushNotificationMdn;
    @Expose
    @SerializedName("smsMdn")
    String smsMdn;

    public DeviceDetailsRequest() {
    }

    public DeviceDetailsRequest(Parcel in) {
        super(in);
        smsMdn = in.readString();
        // appVersion is inherited but is not in the base parcel block, so it travels here, between
        // smsMdn and the flag byte.
        this.appVersion = in.readString();
        // writeToParcel writes 1 for true and 0 for false, and any non-zero byte reads back as
        // true.
        profileAvailable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(smsMdn);
        dest.writeString(appVersion);
        dest.writeByte((byte) (profileAvailable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPushNotificationMdn() {
        return pushNotificationMdn;
    }

    public void setPushNotificationMdn(String pushNotificationMdn) {
        this.pushNotificationMdn = pushNotificationMdn;
    }

    public String getSmsMdn() {
        return smsMdn;
    }

    public void setSmsMdn(String smsMdn) {
        this.smsMdn = smsMdn;
    }

    public boolean isProfileAvailable() {
        return profileAvailable;
    }

    public void setProfileAvailable(boolean isAvailable) {
        profileAvailable = isAvailable;
    }
}
