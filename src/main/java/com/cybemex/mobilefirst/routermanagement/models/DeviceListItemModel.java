/*
 * Holds one device list entry (its name, model and number) as a Parcelable with a no-argument
 * constructor and plain accessors.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceListItemModel implements Parcelable {

    private String deviceName;
    private String deviceModel;
    private String deviceNumber;

    /**
     * Leaves all three strings null until the setters run.
     */
    public DeviceListItemModel() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them: name, model, number. A null
     * string that was written comes back as null.
     */
    protected DeviceListItemModel(Parcel in) {
        deviceName = in.readString();
        deviceModel = in.readString();
        deviceNumber = in.readString();
    }

    public static final Creator<DeviceListItemModel> CREATOR = new Creator<DeviceListItemModel>() {
        @Override
        public DeviceListItemModel createFromParcel(Parcel in) {
            return new DeviceListItemModel(in);
        }

        @Override
        public DeviceListItemModel[] newArray(int size) {
            return new DeviceListItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay name, model, number to match the Parcel constructor. Swapping two of
        // these lines would swap those two values in every copy.
        dest.writeString(deviceName);
        dest.writeString(deviceModel);
        dest.writeString(deviceNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }
}
