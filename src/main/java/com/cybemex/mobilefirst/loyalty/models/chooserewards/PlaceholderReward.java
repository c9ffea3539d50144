/*
 * A RewardCard subtype with no fields of its own. Its parcel form is exactly the base-class one,
 * and its accept override passes it to RewardViewFactory typed as PlaceholderReward.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import unnamed.RewardCardBinder;
import unnamed.RewardViewFactory;

public class PlaceholderReward extends RewardCard {
    public PlaceholderReward(RewardType rewardType, String title, String subtitle, String detail) {
        super(rewardType, title, subtitle, detail);
    }

    /**
     * Passing this from here gives createView the static type PlaceholderReward instead of
     * RewardCard.
     */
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
     * Private, so outside code can rebuild instances from a Parcel only through CREATOR; it reads
     * only the base fields.
     */
    private PlaceholderReward(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this creator by the field name CREATOR to unparcel a PlaceholderReward.
     */
    public static final Parcelable.Creator<PlaceholderReward> CREATOR = new Parcelable.Creator<PlaceholderReward>() {
        @Override
        public PlaceholderReward createFromParcel(Parcel source) {
            return new PlaceholderReward(source);
        }

        @Override
        public PlaceholderReward[] newArray(int size) {
            return new PlaceholderReward[size];
        }
    };
}
