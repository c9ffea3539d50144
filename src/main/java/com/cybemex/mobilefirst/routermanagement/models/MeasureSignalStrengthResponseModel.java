/*
 * Response model for the measure-signal-strength screen. It adds a community page to its
 * WifiAnalyzerBaseResponseModel parent and carries that page through a Parcel after the parent's
 * fields. When handled, it returns the event that
 * ResponseHandlingEvent.createReplaceFragmentEventInBackStack builds around a
 * MeasureSignalStrengthFragment made from this model.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.routermanagement.common.CommunityPageModel;

import unnamed.MeasureSignalStrengthFragment;

public class MeasureSignalStrengthResponseModel extends WifiAnalyzerBaseResponseModel {
    /**
     * Package-private and null until setCommunityPage is called; writeParcelable accepts null, so
     * an unset page reads back null.
     */
    CommunityPageModel communityPage;

    public MeasureSignalStrengthResponseModel(String pageType, String screenHeading, String label) {
        super(pageType, screenHeading, label);
    }

    protected MeasureSignalStrengthResponseModel(Parcel in) {
        super(in);
        // Must come after super(in), matching writeToParcel, which appends the page after the
        // parent's fields.
        communityPage = in.readParcelable(CommunityPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(communityPage, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Each call builds a new fragment instance, and this model is passed both to the fragment
        // and to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MeasureSignalStrengthFragment.newInstance(this), this);
    }

    public CommunityPageModel getCommunityPage() {
        return communityPage;
    }

    public void setCommunityPage(CommunityPageModel communityPage) {
        this.communityPage = communityPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MeasureSignalStrengthResponseModel> CREATOR = new Parcelable.Creator<MeasureSignalStrengthResponseModel>() {
        @Override
        public MeasureSignalStrengthResponseModel createFromParcel(Parcel in) {
            return new MeasureSignalStrengthResponseModel(in);
        }

        @Override
        public MeasureSignalStrengthResponseModel[] newArray(int size) {
            return new MeasureSignalStrengthResponseModel[size];
        }
    };
}
