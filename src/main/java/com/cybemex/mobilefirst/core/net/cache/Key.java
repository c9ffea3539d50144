/*
 * Cache key that wraps one string. Equality and hashing both go by that string, so equal keys hash
 * alike, and the key can be written to and read back from an Android Parcel.
 */
package com.cybemex.mobilefirst.core.net.cache;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class Key implements Parcelable {

    private final String key;

    public Key(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Exact class match, so a Key never equals a TupleKey with the same first string; this
        // keeps equals symmetric with the subclass.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final Key rhs = (Key) obj;
        return new EqualsBuilder()
                .append(this.key, rhs.key)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(key)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Protected so a subclass constructor can read this part of the parcel before its own fields.
     */
    protected Key(Parcel parcel) {
        this.key = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the key string; the parcel constructor reads it back first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
    }

    public static final Creator<Key> CREATOR = new Creator<Key>() {

        @Override
        public Key createFromParcel(Parcel parcel) {
            return new Key(parcel);
        }

        @Override
        public Key[] newArray(int size) {
            return new Key[size];
        }

    };

    public String getKey() {
        return key;
    }

}
