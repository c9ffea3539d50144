/*
 * Holds one SelfieCameraAccessRequestModel and passes it through a Parcel as a single nested
 * Parcelable, with CREATOR rebuilding the holder on the other side.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfiePageMapModel implements Parcelable
{
    private SelfieCameraAccessRequestModel cameraAccessRequestModel;

    /**
     * Starts with a null request model until setCameraAccessRequestModel is called.
     */
    public SelfiePageMapModel(){}

    protected SelfiePageMapModel(Parcel in) {
        // Passes SelfieCameraAccessRequestModel's class loader so the nested type can be found. A
        // null written by writeParcelable reads back as null.
        cameraAccessRequestModel = in.readParcelable(SelfieCameraAccessRequestModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cameraAccessRequestModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelfiePageMapModel> CREATOR = new Creator<SelfiePageMapModel>() {
        @Override
        public SelfiePageMapModel createFromParcel(Parcel in) {
            return new SelfiePageMapModel(in);
        }

        @Override
        public SelfiePageMapModel[] newArray(int size) {
            return new SelfiePageMapModel[size];
        }
    };

    public SelfieCameraAccessRequestModel getCameraAccessRequestModel() {
        return cameraAccessRequestModel;
    }

    public void setCameraAccessRequestModel(SelfieCameraAccessRequestModel cameraAccessRequestModel) {
        this.cameraAccessRequestModel = cameraAccessRequestModel;
    }

    public static Creator<SelfiePageMapModel> getCREATOR() {
        return CREATOR;
    }
}
