/*
 * A parcelable identifier for a reward: an ID and display name fixed at construction, plus a
 * redemption code that stays null until setRedemptionCode is called. All three strings go through
 * the Parcel in the same order, and all three decide equals and hashCode.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardID implements Parcelable {
    private final String ID;
    private final String displayName;
    /**
     * Mutable, and it feeds equals and hashCode, so setting it after the object sits in a
     * hash-based collection changes its hash and can make lookups miss.
     */
    private String redemptionCode;

    public RewardID(String ID, String displayName) {
        this.ID = ID;
        this.displayName = displayName;
    }

    /**
     * Reads must follow the writeToParcel order: ID, displayName, redemptionCode.
     */
    protected RewardID(Parcel in) {
        ID = in.readString();
        displayName = in.readString();
        redemptionCode = in.readString();
    }

    public String getID() {
        return ID;
    }

    public String getRedemptionCode() {
        return redemptionCode;
    }

    public void setRedemptionCode(String redemptionCode) {
        this.redemptionCode = redemptionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(displayName);
        dest.writeString(redemptionCode);
    }

    public static final Parcelable.Creator<RewardID> CREATOR = new Parcelable.Creator<RewardID>() {
        @Override
        public RewardID createFromParcel(Parcel in) {
            return new RewardID(in);
        }

        @Override
        public RewardID[] newArray(int size) {
            return new RewardID[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RewardID)) {
            return false;
        }
        RewardID rewardID = (RewardID) o;
        // Two IDs with the same ID and displayName still differ when one has a redemption code set
        // and the other does not.
        return new EqualsBuilder()
                .append(ID, rewardID.ID)
                .append(displayName, rewardID.displayName)
                .append(redemptionCode, rewardID.redemptionCode)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(ID)
                .append(displayName)
                .append(redemptionCode)
                .toHashCode();
    }
}
