/*
 * A reward card with two optional text lines that callers set after construction. The lines are
 * parcelled after the base card fields and read back in the same order.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

public class FlexiRewardCard extends RewardCard {

    private String firstLine;
    private String secondLine;


    /**
     * Both extra lines start null until their setters are called.
     */
    public FlexiRewardCard(RewardType rewardType, String title, String subTitle, String detail) {
        super(rewardType, title, subTitle, detail);
    }

    public String getFirstLine() {
        return firstLine;
    }

    public void setFirstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }

    public void setSecondLine(String secondLine) {
        this.secondLine = secondLine;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first because the Parcel constructor calls super before reading the
        // two lines.
        super.writeToParcel(dest, flags);
        dest.writeString(firstLine);
        dest.writeString(secondLine);
    }

    protected FlexiRewardCard(Parcel parcel) {
        super(parcel);
        firstLine = parcel.readString();
        secondLine = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 without consulting the base card.
        return 0;
    }

    public static final Parcelable.Creator<FlexiRewardCard> CREATOR = new Parcelable.Creator() {
        @Override
        public FlexiRewardCard createFromParcel(Parcel source) {
            return new FlexiRewardCard(source);
        }

        @Override
        public FlexiRewardCard[] newArray(int size) {
            return new FlexiRewardCard[size];
        }
    };
}
