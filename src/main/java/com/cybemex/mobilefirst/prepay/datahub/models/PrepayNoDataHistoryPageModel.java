/*
 * Extends the shared page model with a single image URL string and makes the result Parcelable.
 * The superclass writes and reads its values first and imageURL is appended after them, so both
 * the Parcel constructor and writeToParcel must call super before touching this field.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * This class represents the history page data model.
 */
public class PrepayNoDataHistoryPageModel extends PrepayPageModel {

    /**
     * Left null when a null string was written to the parcel.
     */
    String imageURL;

    protected PrepayNoDataHistoryPageModel(Parcel in) {
        super(in);
        imageURL = in.readString();
    }

    public static final Parcelable.Creator<PrepayNoDataHistoryPageModel> CREATOR = new Parcelable.Creator<PrepayNoDataHistoryPageModel>() {
        @Override
        public PrepayNoDataHistoryPageModel createFromParcel(Parcel in) {
            return new PrepayNoDataHistoryPageModel(in);
        }

        @Override
        public PrepayNoDataHistoryPageModel[] newArray(int size) {
            return new PrepayNoDataHistoryPageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
