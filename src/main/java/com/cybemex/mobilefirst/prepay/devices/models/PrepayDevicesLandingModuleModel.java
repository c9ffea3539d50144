/*
 * One entry in the device-landing list: it adds a code and a device name to the inherited
 * list-item state and parcels them directly after that state.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayDevicesLandingModuleModel extends ModuleListModel {

    private String code;
    private String deviceName;

    public PrepayDevicesLandingModuleModel() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then the two strings in a fixed order that the Parcel
        // constructor mirrors. Swapping code and deviceName on only one side would exchange their
        // values without any error.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.deviceName);
    }

    protected PrepayDevicesLandingModuleModel(Parcel in) {
        super(in);
        // writeString and readString preserve null, so an unset code or deviceName survives a
        // round trip as null.
        this.code = in.readString();
        this.deviceName = in.readString();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public static final Parcelable.Creator<PrepayDevicesLandingModuleModel> CREATOR = new Parcelable.Creator<PrepayDevicesLandingModuleModel>() {
        @Override
        public PrepayDevicesLandingModuleModel createFromParcel(Parcel source) {
            return new PrepayDevicesLandingModuleModel(source);
        }

        @Override
        public PrepayDevicesLandingModuleModel[] newArray(int size) {
            return new PrepayDevicesLandingModuleModel[size];
        }
    };
}
