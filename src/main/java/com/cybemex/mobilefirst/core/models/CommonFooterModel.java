/*
 * Holds the footer of a common page as a map from string keys to Action objects, returned by
 * getButtonActionMap. Equality and hashing depend only on that map, and it is sent through a
 * Parcel via ParcelableExtensor with String keys and Action values.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class CommonFooterModel implements Parcelable, CommonRecyclerViewItemModel {

    private Map<String, Action> buttonActionMap = new HashMap<>();

    /**
     * Keeps the given map itself rather than a copy, so later changes to it show through
     * getButtonActionMap; a null map is stored as it is.
     */
    public CommonFooterModel(HashMap<String, Action> map) {
        this.buttonActionMap = map;
    }

    public Map<String, Action> getButtonActionMap() {
        return buttonActionMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CommonFooterModel that = (CommonFooterModel) o;

        return new EqualsBuilder()
                .append(buttonActionMap, that.buttonActionMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(buttonActionMap)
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
        ParcelableExtensor.write(dest, flags, buttonActionMap);
    }

    protected CommonFooterModel(Parcel in) {
        // The key and value classes passed here must match what writeToParcel wrote, since the
        // Parcel holds only the map.
        buttonActionMap = ParcelableExtensor.read(in, String.class, Action.class);
    }

    public static final Parcelable.Creator<CommonFooterModel> CREATOR = new Parcelable.Creator<CommonFooterModel>() {
        @Override
        public CommonFooterModel createFromParcel(Parcel source) {
            return new CommonFooterModel(source);
        }

        @Override
        public CommonFooterModel[] newArray(int size) {
            return new CommonFooterModel[size];
        }
    };
}
