/*
 * Wraps one optional landing-list model so it can be nested under a module map and parcelled as a
 * single Parcelable.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayDevicesLandingModuleMapModel implements Parcelable {

    PrepayDevicesLandingListModel landingList;

    public PrepayDevicesLandingModuleMapModel() {
    }

    public PrepayDevicesLandingListModel getLandingList() {
        return landingList;
    }

    public void setLandingList(PrepayDevicesLandingListModel landingList) {
        this.landingList = landingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class name before the fields, so a null landingList
        // is written as a null marker and read back as null.
        dest.writeParcelable(landingList, flags);
    }

    protected PrepayDevicesLandingModuleMapModel(Parcel in) {
        // The class loader from PrepayDevicesLandingListModel resolves that recorded class name
        // when the list is read.
        landingList = in.readParcelable(PrepayDevicesLandingListModel.class.getClassLoader());

    }

    public static final Parcelable.Creator<PrepayDevicesLandingModuleMapModel> CREATOR = new Parcelable.Creator<PrepayDevicesLandingModuleMapModel>() {
        @Override
        public PrepayDevicesLandingModuleMapModel createFromParcel(Parcel source) {
            return new PrepayDevicesLandingModuleMapModel(source);
        }

        @Override
        public PrepayDevicesLandingModuleMapModel[] newArray(int size) {
            return new PrepayDevicesLandingModuleMapModel[size];
        }
    };
}
