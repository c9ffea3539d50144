/*
 * Pairs a heading string with a PrepayPageModel and parcels them, heading first and then the page
 * model, in the same order in both directions. heading has a setter but no getter, so outside this
 * class it is carried only through the parcel.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class ReviewAutopayPageModel implements Parcelable {

    private String heading;
    private PrepayPageModel pageModel;

    protected ReviewAutopayPageModel(Parcel in) {
        heading = in.readString();
        // readParcelable returns null when writeParcelable was given null, so an unset page model
        // stays null after the round trip.
        pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    public static final Creator<ReviewAutopayPageModel> CREATOR = new Creator<ReviewAutopayPageModel>() {
        @Override
        public ReviewAutopayPageModel createFromParcel(Parcel in) {
            return new ReviewAutopayPageModel(in);
        }

        @Override
        public ReviewAutopayPageModel[] newArray(int size) {
            return new ReviewAutopayPageModel[size];
        }
    };

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public ReviewAutopayPageModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeParcelable(pageModel, flags);
    }
}
