/*
 * Response for a support page that reuses the page fields and caching rules of BaseResponseModel
 * and parcels those fields after the base fields. When handled it replaces the current fragment
 * with one built from itself by SupportFragmentFactory, using the plain replace event.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.SupportFragmentFactory;

public class SupportResponseModel extends BaseResponseModel {

    public SupportResponseModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    /**
     * No extra reads here; BaseResponseModel reads all three page fields.
     */
    protected SupportResponseModel(Parcel in) {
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
        return ResponseHandlingEvent.createEventToReplaceFragment(SupportFragmentFactory.newInstance(this),this);
    }

    public static final Creator<SupportResponseModel> CREATOR = new Creator<SupportResponseModel>() {
        @Override
        public SupportResponseModel createFromParcel(Parcel in) {
            return new SupportResponseModel(in);
        }

        @Override
        public SupportResponseModel[] newArray(int size) {
            return new SupportResponseModel[size];
        }
    };
}
