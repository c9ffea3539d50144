/*
 * Wraps a single DevicesModel so that the review-order module map can parcel device details as one
 * nested Parcelable. The public no-argument constructor leaves devices null until setDevices is
 * called. writeToParcel writes that one field, and the private Parcel constructor, reached through
 * CREATOR, reads it back.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceBuyOutDeviceDetailsModel implements Parcelable {
    private DevicesModel devices;

    public static final Parcelable.Creator<DeviceBuyOutDeviceDetailsModel> CREATOR = new Parcelable.Creator<DeviceBuyOutDeviceDetailsModel>() {
        @Override
        public DeviceBuyOutDeviceDetailsModel createFromParcel(Parcel in) {
            return new DeviceBuyOutDeviceDetailsModel(in);
        }

        @Override
        public DeviceBuyOutDeviceDetailsModel[] newArray(int size) {
            return new DeviceBuyOutDeviceDetailsModel[size];
        }
    };

    public DevicesModel getDevices() {
        return this.devices;
    }

    public void setDevices(DevicesModel devices) {
        this.devices = devices;
    }

    private DeviceBuyOutDeviceDetailsModel(Parcel in) {
        super();
        // DevicesModel's class loader is needed to rebuild the nested object; a null written by
        // writeParcelable reads back as null.
        this.devices = (DevicesModel) in.readParcelable(DevicesModel.class.getClassLoader());
    }
    public DeviceBuyOutDeviceDetailsModel() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.devices, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
