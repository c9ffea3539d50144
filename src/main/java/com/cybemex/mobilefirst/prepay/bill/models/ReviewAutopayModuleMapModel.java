/*
 * Wraps a single ReviewAutopayPRModel so it can be passed as one Parcelable. The no-argument
 * constructor leaves it null until setPrModel fills it.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewAutopayModuleMapModel implements Parcelable {


    ReviewAutopayPRModel prModel;

    /**
     * Reads prModel from the parcel, matching writeToParcel, which writes it. A field
     * added here must be added to both.
     */
    protected ReviewAutopayModuleMapModel(Parcel in) {
        // readValue reads the type tag that writeValue wrote and, for a Parcelable, its class
        // name, then rebuilds the object with that class's CREATOR. The cast holds while
        // writeToParcel writes a ReviewAutopayPRModel or null.
        prModel = (ReviewAutopayPRModel) in.readValue(ReviewAutopayPRModel.class.getClassLoader());
    }

    public static final Creator<ReviewAutopayModuleMapModel> CREATOR = new Creator<ReviewAutopayModuleMapModel>() {
        @Override
        public ReviewAutopayModuleMapModel createFromParcel(Parcel in) {
            return new ReviewAutopayModuleMapModel(in);
        }

        @Override
        public ReviewAutopayModuleMapModel[] newArray(int size) {
            return new ReviewAutopayModuleMapModel[size];
        }
    };

    public ReviewAutopayPRModel getPrModel() {
        return prModel;
    }

    public void setPrModel(ReviewAutopayPRModel prModel) {
        this.prModel = prModel;
    }

    public ReviewAutopayModuleMapModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(prModel);
    }
}
