/*
 * Wraps one PrepayDeviceDetailsModel so the devices details response can parcel it as a single
 * nested object.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayDeviceDetailsModuleMapModel implements Parcelable {
    /**
     * Package-private, so code in this package can read the field directly as well as through the
     * accessors.
     */
    PrepayDeviceDetailsModel deviceDetails;

    public PrepayDeviceDetailsModel getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(PrepayDeviceDetailsModel deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public PrepayDeviceDetailsModuleMapModel() {
    }

    /**
     * Passing the device details model's class loader lets readParcelable resolve the class name
     * that writeParcelable stored. A null deviceDetails reads back as null.
     */
    protected PrepayDeviceDetailsModuleMapModel(Parcel in) {
        deviceDetails = in.readParcelable(PrepayDeviceDetailsModel.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(deviceDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayDeviceDetailsModuleMapModel> CREATOR = new Creator<PrepayDeviceDetailsModuleMapModel>() {
        @Override
        public PrepayDeviceDetailsModuleMapModel createFromParcel(Parcel in) {
            return new PrepayDeviceDetailsModuleMapModel(in);
        }

        @Override
        public PrepayDeviceDetailsModuleMapModel[] newArray(int size) {
            return new PrepayDeviceDetailsModuleMapModel[size];
        }
    };

}
