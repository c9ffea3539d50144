/*
 * A parcelable with no fields: it writes nothing, and its creator builds a new empty instance
 * without reading the parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SectionDetailModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The creator reads nothing back, so any field added must be written here and read in
     * createFromParcel in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Parcelable.Creator<SectionDetailModel> CREATOR = new Parcelable.Creator<SectionDetailModel>() {
        @Override
        public SectionDetailModel createFromParcel(Parcel in) {
            return new SectionDetailModel();
        }

        @Override
        public SectionDetailModel[] newArray(int size) {
            return new SectionDetailModel[size];
        }
    };


}
