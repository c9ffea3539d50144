/*
 * Holds the scene data of a dynamic promotion: a background colour string and a string-to-string
 * options map. It is nested inside LandingPromotionModel and parceled with it. The colour is
 * written first and the map second, through ParcelableExtensor's string-map helpers, and the
 * Parcel constructor reads them back in that order. Equality and hashing use both fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * Holds the scene related data of a shop landing promotion
 */
public class LandingPromotionScene implements Parcelable {
    public String backgroundColor;
    public Map<String, String> options;

    public LandingPromotionScene(String backgroundColor, Map<String, String> options) {
        // Keeps the caller's map reference rather than copying it, so later changes to that map
        // show up in this scene.
        this.backgroundColor = backgroundColor;
        this.options = options;
    }

    /**
     * Called to unpack data into our model
     *
     * @param in Parcel with wrapped model data
     */
    protected LandingPromotionScene(Parcel in) {
        this.backgroundColor = in.readString();
        // readStringMapFromParcel fills the map it is given, so a fresh HashMap is created first,
        // and an unparceled scene therefore always has non-null options.
        this.options = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, options);
    }

    /**
     * Only the colour has a getter; callers reach options through its public field.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LandingPromotionScene scene = (LandingPromotionScene) o;
        // Equality requires both the colour and the full options map to match; hashCode uses the
        // same pair.
        return new EqualsBuilder()
                .append(backgroundColor, scene.backgroundColor)
                .append(options, scene.options)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(backgroundColor)
                .append(options)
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
        dest.writeString(this.backgroundColor);
        // The map is written after the colour, which is the order the Parcel constructor reads.
        ParcelableExtensor.writeStringMapToParcel(dest, flags, options);
    }

    public static final Creator<LandingPromotionScene> CREATOR = new Creator<LandingPromotionScene>() {
        public LandingPromotionScene createScene(Parcel in) {
            return new LandingPromotionScene(in);
        }

        public LandingPromotionScene[] newSceneArray(int size) {
            return new LandingPromotionScene[size];
        }

        @Override
        public LandingPromotionScene createFromParcel(Parcel in) {
            return createScene(in);
        }

        @Override
        public LandingPromotionScene[] newArray(int size) {
            return newSceneArray(size);
        }
    };
}
