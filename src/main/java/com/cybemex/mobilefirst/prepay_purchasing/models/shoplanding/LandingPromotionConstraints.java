/*
 * Bundles four LandingPromotionConstraint objects, one per side, and parcels each as a nested
 * Parcelable in the order left, right, top, bottom. Equality and hashing delegate to each side's
 * own equals and hashCode, so two sets match only when every side matches its counterpart side by
 * side.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * The four side constraints (left, right, top, bottom) that place a shop landing promotion object
 * in its scene. Any side may be null when the response leaves it out.
 */
public class LandingPromotionConstraints implements Parcelable {

    /**
     * Public and also reachable through getters; reassigning a side changes the hash of a set
     * already stored in a hash-based collection.
     */
    public LandingPromotionConstraint left;
    public LandingPromotionConstraint right;
    public LandingPromotionConstraint top;
    public LandingPromotionConstraint bottom;

    public LandingPromotionConstraints(LandingPromotionConstraint left, LandingPromotionConstraint right,
                                       LandingPromotionConstraint top, LandingPromotionConstraint bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Reads left, right, top, bottom, the order writeToParcel writes them.
     */
    protected LandingPromotionConstraints(Parcel in) {
        // readParcelable looks up the CREATOR of the class recorded for each side, so a null side
        // comes back null and a subclass written there, such as LandingPromotionDimension, comes
        // back as that subclass.
        this.left = in.readParcelable(LandingPromotionConstraint.class.getClassLoader());
        this.right = in.readParcelable(LandingPromotionConstraint.class.getClassLoader());
        this.top = in.readParcelable(LandingPromotionConstraint.class.getClassLoader());
        this.bottom = in.readParcelable(LandingPromotionConstraint.class.getClassLoader());
    }

    public static final Creator<LandingPromotionConstraints> CREATOR = new Creator<LandingPromotionConstraints>() {
        @Override
        public LandingPromotionConstraints createFromParcel(Parcel source) {
            return new LandingPromotionConstraints(source);
        }

        @Override
        public LandingPromotionConstraints[] newArray(int size) {
            return new LandingPromotionConstraints[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each side's class name before its fields, and writes a null
        // marker for a missing side, which is what lets the reader restore nulls and subclasses.
        dest.writeParcelable(left, flags);
        dest.writeParcelable(right, flags);
        dest.writeParcelable(top, flags);
        dest.writeParcelable(bottom, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LandingPromotionConstraint getLeft() {
        return left;
    }

    public LandingPromotionConstraint getRight() {
        return right;
    }

    public LandingPromotionConstraint getTop() {
        return top;
    }

    public LandingPromotionConstraint getBottom() {
        return bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandingPromotionConstraints that = (LandingPromotionConstraints) o;
        return new EqualsBuilder().append(left, that.left).append(right, that.right)
                .append(top, that.top).append(bottom, that.bottom).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(left).append(right).append(top).append(bottom).toHashCode();
    }
}
