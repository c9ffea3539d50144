/*
 * Wraps the one travel pass module of the enable travel pass response and parcels it as a single
 * nested Parcelable; a missing module is written as null and read back as null.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of the enable travel pass response; it holds the travel pass module, which stays null
 * when the response has none.
 */
public class PrepayEnableTravelPassModuleMapModel implements Parcelable {

    private PrepayEnableTravelPassPRModel travelPass;

    public PrepayEnableTravelPassModuleMapModel() {
    }

    protected PrepayEnableTravelPassModuleMapModel(Parcel in) {
        // The class loader lets readParcelable resolve the class name that writeToParcel recorded
        // and use PrepayEnableTravelPassPRModel's CREATOR.
        this.travelPass = in.readParcelable(PrepayEnableTravelPassPRModel.class.getClassLoader());
    }

    public PrepayEnableTravelPassPRModel getTravelPassPRModel() {
        return travelPass;
    }

    public void setTravelPass(PrepayEnableTravelPassPRModel travelPass) {
        this.travelPass = travelPass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.travelPass, flags);
    }

    /**
     * Android uses this field, found by name, to rebuild the module map from a parcel.
     */
    public static final Parcelable.Creator<PrepayEnableTravelPassModuleMapModel> CREATOR = new Parcelable.Creator<PrepayEnableTravelPassModuleMapModel>() {
        @Override
        public PrepayEnableTravelPassModuleMapModel createFromParcel(Parcel source) {
            return new PrepayEnableTravelPassModuleMapModel(source);
        }

        @Override
        public PrepayEnableTravelPassModuleMapModel[] newArray(int size) {
            return new PrepayEnableTravelPassModuleMapModel[size];
        }
    };
}
