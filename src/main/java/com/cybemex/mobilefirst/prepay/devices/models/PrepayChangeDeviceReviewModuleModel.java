/*
 * Adds a description and a message string to the prepay module model and parcels them after the
 * parent's state.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayChangeDeviceReviewModuleModel extends PrepayModuleModel {

    private String description;
    private String message;

    public String getDescription() {
        return description;
    }

    public PrepayChangeDeviceReviewModuleModel() {}

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first, then description, then message. The Parcel
        // constructor reads in this same order; swapping either side would put each string into
        // the other field.
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeString(message);
    }

    protected PrepayChangeDeviceReviewModuleModel(Parcel in) {
        super(in);
        description = in.readString();
        message = in.readString();
    }

    /**
     * writeParcelable records this class name, so readParcelable in
     * PrepayChangeDeviceReviewModuleMapModel finds this CREATOR and builds this subclass rather
     * than the parent.
     */
    public static final Parcelable.Creator<PrepayChangeDeviceReviewModuleModel> CREATOR = new Parcelable.Creator<PrepayChangeDeviceReviewModuleModel>() {
        @Override
        public PrepayChangeDeviceReviewModuleModel createFromParcel(Parcel in) {
            return new PrepayChangeDeviceReviewModuleModel(in);
        }

        @Override
        public PrepayChangeDeviceReviewModuleModel[] newArray(int size) {
            return new PrepayChangeDeviceReviewModuleModel[size];
        }
    };
}
