/*
 * Explore-plans page model that adds no fields to PrepayPageModel. Both writeToParcel and the
 * Parcel constructor defer entirely to the parent, so the parcel layout is exactly the parent's.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayExplorePlansPageModel extends PrepayPageModel {
    public PrepayExplorePlansPageModel(String pageType, String screenHeading, String status) {
        super(pageType, screenHeading, status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Public, and called by createFromParcel to rebuild an instance purely from the values the
     * parent reads.
     */
    public PrepayExplorePlansPageModel(Parcel in) {
        super(in);
    }

    public final static Parcelable.Creator<PrepayExplorePlansModel> CREATOR = new Parcelable.Creator() {
        @Override
        public PrepayExplorePlansPageModel createFromParcel(Parcel in) {
            return new PrepayExplorePlansPageModel(in);
        }

        @Override
        public PrepayExplorePlansPageModel[] newArray(int size) {
            return new PrepayExplorePlansPageModel[size];
        }
    };

}
