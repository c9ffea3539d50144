/*
 * Holds the footer's actions keyed by name, compares and hashes instances by that map alone, and
 * moves the map through a Parcel with ParcelableExtensor.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PrepayFooterModel implements Parcelable {
    /**
     * Starts empty. The Parcel constructor replaces it with whatever ParcelableExtensor.read
     * returns.
     */
    private Map<String, Action> footerActions = new HashMap<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrepayFooterModel that = (PrepayFooterModel) o;

        // Two footers are equal when their action maps are equal; the getClass check above keeps
        // subclasses apart.
        return new EqualsBuilder()
                .append(footerActions, that.footerActions)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(footerActions)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableExtensor.write(dest, flags, footerActions);
    }

    /**
     * This is the only declared constructor, so instances come from CREATOR or from subclass or
     * same-package code. It reads the map with String keys and Action values to match what
     * writeToParcel wrote.
     */
    protected PrepayFooterModel(Parcel in) {
        this.footerActions = ParcelableExtensor.read(in, String.class, Action.class);
    }

    public static final Parcelable.Creator<PrepayFooterModel> CREATOR = new Parcelable.Creator<PrepayFooterModel>() {
        @Override
        public PrepayFooterModel createFromParcel(Parcel source) {
            return new PrepayFooterModel(source);
        }

        @Override
        public PrepayFooterModel[] newArray(int size) {
            return new PrepayFooterModel[size];
        }
    };
}
