/*
 * A HeaderDetail variant whose fragment comes from a factory given the redemption code, the reward
 * detail and the header response, and whose bindView does nothing. It adds no fields and does not
 * override writeToParcel, so its parcelled form is the parent's, and the Parcel constructor only
 * defers to the parent.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import unnamed.HeaderDetailFragmentFactory;

public class ShimmeringHeaderDetail extends HeaderDetail {

    @Override
    public BaseFragment buildFragment(String redemptionCode, RewardDetail rewardResponse, HeaderDetailResponse mfResponse) {
        return HeaderDetailFragmentFactory.newInstance(redemptionCode, rewardResponse, mfResponse);
    }

    public ShimmeringHeaderDetail(RewardID rewardID, String headerTitle, String headerMessageSucess, String headerMessageShimmering) {
        // The four values go to the parent unchanged.
        super(rewardID, headerTitle, headerMessageSucess, headerMessageShimmering);
    }

    protected ShimmeringHeaderDetail(Parcel in) {
        super(in);
    }
    
    public static final Parcelable.Creator<ShimmeringHeaderDetail> CREATOR = new Parcelable.Creator<ShimmeringHeaderDetail>() {
        @Override
        public ShimmeringHeaderDetail createFromParcel(Parcel in) {
            return new ShimmeringHeaderDetail(in);
        }

        @Override
        public ShimmeringHeaderDetail[] newArray(int size) {
            return new ShimmeringHeaderDetail[size];
        }
    };

    @Override
    public void bindView(View rootView, Context context) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
