/*
 * Carries two colour strings for a dynamic promotion's pagination, one for the active state and
 * one for the inactive state. LandingPromotionModel holds this object and parcels it as a nested
 * Parcelable. Equality and hashing use both strings, and the parcel form is simply the two strings
 * in order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * Provides the pagination colors of a promotion.
 */
public class LandingPromotionPagination implements Parcelable {
    public String activeColor;
    public String inactiveColor;

    /**
     * @param activeColor   active color
     * @param inactiveColor inactive color
     */
    public LandingPromotionPagination(String activeColor, String inactiveColor) {
        // Stores both strings as given, and either one may be null.
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    /**
     * Called to unpack data into our model
     *
     * @param in Parcel with wrapped model data
     */
    protected LandingPromotionPagination(Parcel in) {
        // Reads the active colour first and then the inactive colour, matching the order in
        // writeToParcel.
        this.activeColor = in.readString();
        this.inactiveColor = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandingPromotionPagination that = (LandingPromotionPagination) o;
        // Two paginations are equal when both colours match; hashCode appends the same two fields.
        return new EqualsBuilder()
                .append(activeColor, that.activeColor)
                .append(inactiveColor, that.inactiveColor)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(activeColor)
                .append(inactiveColor)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activeColor);
        dest.writeString(this.inactiveColor);
    }

    /**
     * Delegates unparceling to the Parcel constructor and array creation to a plain allocation.
     */
    public static final Creator<LandingPromotionPagination> CREATOR = new Creator<LandingPromotionPagination>() {
        public LandingPromotionPagination createPagination(Parcel in) {
            return new LandingPromotionPagination(in);
        }

        public LandingPromotionPagination[] newPaginationArray(int size) {
            return new LandingPromotionPagination[size];
        }

        @Override
        public LandingPromotionPagination createFromParcel(Parcel in) {
            return createPagination(in);
        }

        @Override
        public LandingPromotionPagination[] newArray(int size) {
            return newPaginationArray(size);
        }
    };
}
