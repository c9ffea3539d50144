/*
 * Wraps a single error page model so it can travel between Android components in a Parcel. The
 * page is written with writeParcelable, which stores its class name before its fields, and read
 * back with readParcelable using that class's loader, so a null page round-trips as null.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayErrorPageMapModel implements Parcelable {
    private PrepayErrorPageMapPageModel page;
    public PrepayErrorPageMapPageModel getPage() {
        return page;
    }
    public void setPage(PrepayErrorPageMapPageModel page) {
        this.page = page;
    }
    public PrepayErrorPageMapModel(){}

    protected PrepayErrorPageMapModel(Parcel in) {
        page = (PrepayErrorPageMapPageModel)in.readParcelable(PrepayErrorPageMapPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparceling; newArray returns an array of
     * the requested size holding only nulls.
     */
    public static final Creator<PrepayErrorPageMapModel> CREATOR = new Creator<PrepayErrorPageMapModel>() {
        @Override
        public PrepayErrorPageMapModel createFromParcel(Parcel in) {
            return new PrepayErrorPageMapModel(in);
        }

        @Override
        public PrepayErrorPageMapModel[] newArray(int size) {
            return new PrepayErrorPageMapModel[size];
        }
    };
}
