/*
 * An immutable identifier triple of id, type and category for a reward. It is carried inside
 * RewardCard and exposed through that class's getId, getType and getCategory. It is parcelled as
 * three strings in field order and compared by value, so two instances with equal strings count as
 * equal inside RewardCard.equals and hash alike.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardType implements Parcelable {

    private final String id;
    private final String type;
    private final String category;

    public RewardType(String id, String type, String category) {
        this.id = id;
        this.type = type;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes id, type, then category; the Parcel constructor reads them back in that order, and
     * each may be null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.category);
    }

    /**
     * Must read in the same order as writeToParcel, or the three strings land in the wrong fields.
     */
    protected RewardType(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.category = in.readString();
    }

    public static final Parcelable.Creator<RewardType> CREATOR = new Parcelable.Creator<RewardType>() {
        @Override
        public RewardType createFromParcel(Parcel source) {
            return new RewardType(source);
        }

        @Override
        public RewardType[] newArray(int size) {
            return new RewardType[size];
        }
    };

    /**
     * Uses the same three fields as hashCode, keeping the two consistent.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardType)) return false;

        RewardType that = (RewardType) o;
        return new EqualsBuilder().append(this.id, that.id)
                .append(this.type, that.type)
                .append(this.category, that.category)
                .isEquals();
    }

    @Override public int hashCode() {
        return new HashCodeBuilder().append(this.id)
                .append(this.type)
                .append(this.category)
                .toHashCode();
    }
}
