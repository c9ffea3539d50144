/*
 * Wraps a list of DeviceFeatures so that the whole list can travel as one Parcelable.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceFeaturesList implements Parcelable{

    private List<DeviceFeatures> deviceFeatures ;

    /**
     * The parcel constructor is the only constructor, so instances come only from CREATOR. No
     * accessor for the list exists here.
     */
    protected DeviceFeaturesList(Parcel in) {
        deviceFeatures = in.createTypedArrayList(DeviceFeatures.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must pair with createTypedArrayList(DeviceFeatures.CREATOR) in the parcel constructor. A
        // null list round-trips as null.
        dest.writeTypedList(deviceFeatures);
    }

    public static final Creator<DeviceFeaturesList> CREATOR = new Creator<DeviceFeaturesList>() {
        @Override
        public DeviceFeaturesList createFromParcel(Parcel in) {
            return new DeviceFeaturesList(in);
        }

        @Override
        public DeviceFeaturesList[] newArray(int size) {
            return new DeviceFeaturesList[size];
        }
    };
}
