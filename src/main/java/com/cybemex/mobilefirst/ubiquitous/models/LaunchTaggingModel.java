/*
 * Wraps a list of string-keyed maps as a Parcelable value object, written and read as one list;
 * equality, hashing and the string form depend on that list alone.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LaunchTaggingModel implements Parcelable {
    /**
     * Initialised to an empty list because the Parcel constructor reads into this instance rather
     * than creating a new list.
     */
    private List<Map<String, Object>> entries = new ArrayList<>();

    private LaunchTaggingModel(Parcel in) {
        // readList appends the parcelled elements to the existing empty list; nested map and value
        // types are resolved with the List class loader.
        in.readList(entries, List.class.getClassLoader());
    }

    public LaunchTaggingModel(List<Map<String, Object>> entries) {
        // Stores the caller's list itself, not a copy, so later changes by the caller show through
        // getEntries and in equality.
        this.entries = entries;
    }

    public List<Map<String, Object>> getEntries() {
        return entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(entries);
    }

    public static final Creator<LaunchTaggingModel> CREATOR = new Creator<LaunchTaggingModel>() {
        @Override
        public LaunchTaggingModel createFromParcel(Parcel in) {
            return new LaunchTaggingModel(in);
        }

        @Override
        public LaunchTaggingModel[] newArray(int size) {
            return new LaunchTaggingModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        LaunchTaggingModel that = (LaunchTaggingModel) o;

        return new EqualsBuilder()
                .append(entries, that.entries)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(entries)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
