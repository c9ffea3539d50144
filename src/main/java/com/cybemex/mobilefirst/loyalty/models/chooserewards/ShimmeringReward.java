/*
 * A RewardCard subtype without fields of its own, parcelled exactly like the base card. Its accept
 * override hands it to RewardViewFactory typed as ShimmeringReward.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import unnamed.RewardCardBinder;
import unnamed.RewardViewFactory;

public class ShimmeringReward extends RewardCard {

    public ShimmeringReward(RewardType rewardType, String title, String subtitle, String detail) {
        super(rewardType, title, subtitle, detail);
    }

    /**
     * Public, unlike PlaceholderReward's, so code outside CREATOR can also rebuild an instance; it
     * reads only the base fields.
     */
    public ShimmeringReward(Parcel in) {
        super(in);
    }

    @Override public View accept(RewardViewFactory classifier, RewardCardBinder binder, ViewGroup parentView) {
        return classifier.createView(this, binder, parentView);
    }

    @Override public int describeContents() {
        return super.describeContents();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android locates this through the static field name CREATOR to unparcel a ShimmeringReward.
     */
    public static final Parcelable.Creator<ShimmeringReward> CREATOR = new Parcelable.Creator<ShimmeringReward>() {
        @Override
        public ShimmeringReward createFromParcel(Parcel source) {
            return new ShimmeringReward(source);
        }

        @Override
        public ShimmeringReward[] newArray(int size) {
            return new ShimmeringReward[size];
        }
    };
}
