/*
 * Response for a checklist page that keeps the page fields and caching rules of BaseResponseModel
 * and parcels those fields after the base fields. When handled, it replaces the current fragment
 * with one built from itself by ChecklistFragmentFactory, using the back-stack event without pop.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.ChecklistFragmentFactory;

public class ChecklistResponseModel extends BaseResponseModel implements Parcelable{
    public ChecklistResponseModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    /**
     * Adds no reads of its own: the page fields are read by the BaseResponseModel Parcel
     * constructor.
     */
    protected ChecklistResponseModel(Parcel in) {
        super(in);
    }

    /**
     * These three writes must stay in the order the BaseResponseModel Parcel constructor reads
     * them: page map, page, page module map.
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
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ChecklistFragmentFactory.newInstance(this),this);
    }

    public static final Creator<ChecklistResponseModel> CREATOR = new Creator<ChecklistResponseModel>() {
        @Override
        public ChecklistResponseModel createFromParcel(Parcel in) {
            return new ChecklistResponseModel(in);
        }

        @Override
        public ChecklistResponseModel[] newArray(int size) {
            return new ChecklistResponseModel[size];
        }
    };
}
