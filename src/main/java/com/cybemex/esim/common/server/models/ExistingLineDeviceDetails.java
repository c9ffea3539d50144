/*
 * Read-only Parcelable holder for a device's name, MDN and type. Its only constructor takes a
 * Parcel, so in this code instances come from CREATOR.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class ExistingLineDeviceDetails implements Parcelable{
    @Expose
    private String deviceName;
    @Expose
    private String deviceMdn;
    @Expose
    private String deviceType;


    /**
     * Fields are read in the order name, MDN, type. This must match writeToParcel exactly, or the
     * values land in the wrong fields.
     */
    protected ExistingLineDeviceDetails(Parcel in) {
        deviceName = in.readString();
        deviceMdn = in.readString();
        deviceType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceName);
        dest.writeString(deviceMdn);
        dest.writeString(deviceType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExistingLineDeviceDetails> CREATOR = new Creator<ExistingLineDeviceDetails>() {
        @Override
        public ExistingLineDeviceDetails createFromParcel(Parcel in) {
            return new ExistingLineDeviceDetails(in);
        }

        @Override
        public ExistingLineDeviceDetails[] newArray(int size) {
            return new ExistingLineDeviceDetails[size];
        }
    };

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceMdn() {
        return deviceMdn;
    }
}
