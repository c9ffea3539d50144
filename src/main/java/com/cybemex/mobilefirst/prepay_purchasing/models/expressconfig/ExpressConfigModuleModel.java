/*
 * Wraps the list of ExpressConfigDeviceModel devices for an express configuration module. The list
 * is set through setDevices and read back through getDevices. It implements Parcelable, and
 * CREATOR builds instances through the private Parcel constructor, which nothing outside this
 * class can call.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpressConfigModuleModel implements Parcelable {

    /**
     * Starts as null; setDevices keeps the caller's list reference without copying it.
     */
    private List<ExpressConfigDeviceModel> devices;

    public ExpressConfigModuleModel() {

    }

    public List<ExpressConfigDeviceModel> getDevices() {
        return devices;
    }

    public void setDevices(List<ExpressConfigDeviceModel> devices) {
        this.devices = devices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    private ExpressConfigModuleModel(Parcel in) {

    }

    public static final Parcelable.Creator<ExpressConfigModuleModel> CREATOR = new Parcelable.Creator<ExpressConfigModuleModel>() {
        @Override
        public ExpressConfigModuleModel createFromParcel(Parcel in) {
            return new ExpressConfigModuleModel(in);
        }

        @Override
        public ExpressConfigModuleModel[] newArray(int size) {
            return new ExpressConfigModuleModel[size];
        }
    };
}
