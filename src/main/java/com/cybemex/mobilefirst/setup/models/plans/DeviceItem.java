/*
 * Holds a device's name, number and type as three strings and round-trips them through a Parcel in
 * that fixed order; the only constructor reads from a Parcel, so outside this package and its
 * subclasses new instances come only through CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceItem implements Parcelable {
    private String deviceName;
    private String deviceNumber;
    private String deviceType;

    protected DeviceItem(Parcel in) {
        deviceName = in.readString();
        deviceNumber = in.readString();
        deviceType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(deviceNumber);
        dest.writeString(deviceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceItem> CREATOR = new Creator<DeviceItem>() {
        @Override
        public DeviceItem createFromParcel(Parcel in) {
            return new DeviceItem(in);
        }

        @Override
        public DeviceItem[] newArray(int size) {
            return new DeviceItem[size];
        }
    };
}
