/*
 * Response for a setup success page that reuses the page fields and caching rules of
 * BaseResponseModel and parcels those fields after the base fields. When handled it replaces the
 * current fragment with one built from itself by SetupSuccessFragmentFactory, using the plain
 * replace event rather than a back-stack variant.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.SetupSuccessFragmentFactory;

public class SetupSuccessResponseModel extends BaseResponseModel implements Parcelable{
    public SetupSuccessResponseModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    protected SetupSuccessResponseModel(Parcel in) {
        // the page fields are already read by BaseResponseModel
        super(in);
    }

    /**
     * Write order page map, page, page module map must match the reads in the BaseResponseModel
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment gets this model itself as its data.
        return ResponseHandlingEvent.createEventToReplaceFragment(SetupSuccessFragmentFactory.newInstance(this),this);
    }

    public static final Creator<SetupSuccessResponseModel> CREATOR = new Creator<SetupSuccessResponseModel>() {
        @Override
        public SetupSuccessResponseModel createFromParcel(Parcel in) {
            return new SetupSuccessResponseModel(in);
        }

        @Override
        public SetupSuccessResponseModel[] newArray(int size) {
            return new SetupSuccessResponseModel[size];
        }
    };
}
