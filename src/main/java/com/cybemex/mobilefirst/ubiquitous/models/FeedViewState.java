/*
 * Carries a loading flag and a list of string items, writes them to a Parcel in that order and
 * reads them back through CREATOR; equality and hashing use both values.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class FeedViewState implements Parcelable {

    private boolean loading;
    /**
     * Starts empty so that getItems returns a list, not null, on a freshly constructed state.
     */
    private List<String> items = new ArrayList<>();

    public FeedViewState() {
    }

    protected FeedViewState(Parcel in) {
        loading = in.readByte() != 0;

        // Replaces the initial empty list with the list read from the Parcel, after the loading
        // byte that writeToParcel puts first.
        items = in.readArrayList(List.class.getClassLoader());
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (loading ? 1 : 0));
        dest.writeList(items);
    }

    /**
     * Returns the live list, so callers that add to it change this state directly.
     */
    public List<String> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeedViewState> CREATOR = new Creator<FeedViewState>() {
        @Override
        public FeedViewState createFromParcel(Parcel in) {
            return new FeedViewState(in);
        }

        @Override
        public FeedViewState[] newArray(int size) {
            return new FeedViewState[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        FeedViewState that = (FeedViewState) o;

        return new EqualsBuilder()
                .append(loading, that.loading)
                .append(items, that.items)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(loading)
                .append(items)
                .toHashCode();
    }

}
