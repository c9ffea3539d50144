/*
 * A MessageTakeOverReward that also carries a FlexiRewardCard. Its parcel form has three layers,
 * in this order: the base card fields, then notice, message and action, then the flexi card. The
 * private Parcel constructor reads them back in the same layered order.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import unnamed.RewardCardBinder;
import unnamed.RewardViewFactory;

public class TakeOverReward extends MessageTakeOverReward {

    private FlexiRewardCard flexiCard;

    public TakeOverReward(RewardType type, String title, String subtitle, String detail) {
        super(type, title, subtitle, detail);
    }

    public FlexiRewardCard getFlexiCard() {
        return flexiCard;
    }

    public void setFlexiCard(FlexiRewardCard flexiCard) {
        this.flexiCard = flexiCard;
    }

    private TakeOverReward(Parcel in) {
        super(in);
        // readParcelable returns null when null was written, so a card without a flexi card
        // round-trips as null.
        this.flexiCard = in.readParcelable(RewardCard.class.getClassLoader());
    }

    /**
     * Gives createView the static type TakeOverReward rather than MessageTakeOverReward.
     */
    @Override public View accept(RewardViewFactory classifier, RewardCardBinder binder, ViewGroup parentView) {
        return classifier.createView(this, binder, parentView);
    }

    @Override public int describeContents() {
        return super.describeContents();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended last, after all the MessageTakeOverReward values, matching where the
        // constructor reads it.
        dest.writeParcelable(this.flexiCard, flags);
    }

    public static final Parcelable.Creator<TakeOverReward> CREATOR = new Parcelable.Creator<TakeOverReward>() {
        @Override
        public TakeOverReward createFromParcel(Parcel source) {
            return new TakeOverReward(source);
        }

        @Override
        public TakeOverReward[] newArray(int size) {
            return new TakeOverReward[size];
        }
    };

}
