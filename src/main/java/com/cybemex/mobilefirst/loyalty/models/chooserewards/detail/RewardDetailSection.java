/*
 * Base type for one section of a reward detail screen, carried as a BaseResponse built from an id
 * alone. Both fragment factories return a default fragment and onSelected does nothing, so a
 * subclass overrides createFragment to supply its own screen. Parcelling writes only the parent's
 * state.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class RewardDetailSection extends BaseResponse {

    public RewardDetailSection(String id) {
        // Only the id is meaningful here; the parent's other two fields are fixed to empty
        // strings.
        super(id, "", "");
    }

    protected RewardDetailSection(Parcel in) {
        super(in);
    }

    public void onSelected() {
    }

    public BaseFragment createFragment(String redemptionCode) {
        return DefaultFragment.newInstance();
    }

    public BaseFragment createDetailFragment(String entitlementID, RewardDetail detail) {
        return DefaultFragment.newInstance();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RewardDetailSection> CREATOR = new Parcelable.Creator<RewardDetailSection>() {
        @Override
        public RewardDetailSection createFromParcel(Parcel in) {
            return new RewardDetailSection(in);
        }

        @Override
        public RewardDetailSection[] newArray(int size) {
            return new RewardDetailSection[size];
        }
    };
}
