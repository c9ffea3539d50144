/*
 * Wraps a single review module so it can be nested inside a parcelled devices response. It writes
 * and reads nothing but that module.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ResponseMessage;

public class PrepayChangeDeviceReviewModuleMapModel implements Parcelable {

    PrepayChangeDeviceReviewModuleModel reviewModule;

    /**
     * Leaves reviewModule null until setReviewModule is called.
     */
    public PrepayChangeDeviceReviewModuleMapModel() {}

    public PrepayChangeDeviceReviewModuleModel getReviewModule() {
        return reviewModule;
    }

    public void setReviewModule(PrepayChangeDeviceReviewModuleModel reviewModule) {
        this.reviewModule = reviewModule;
    }

    protected PrepayChangeDeviceReviewModuleMapModel(Parcel in) {
        // readParcelable loads the class whose name writeToParcel recorded, using the class loader
        // of ResponseMessage. A module written as null is read back as null.
        reviewModule = in.readParcelable(ResponseMessage.class.getClassLoader());
    }

    public static final Creator<PrepayChangeDeviceReviewModuleMapModel> CREATOR = new Creator<PrepayChangeDeviceReviewModuleMapModel>() {
        @Override
        public PrepayChangeDeviceReviewModuleMapModel createFromParcel(Parcel in) {
            return new PrepayChangeDeviceReviewModuleMapModel(in);
        }

        @Override
        public PrepayChangeDeviceReviewModuleMapModel[] newArray(int size) {
            return new PrepayChangeDeviceReviewModuleMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(reviewModule, flags);
    }
}
