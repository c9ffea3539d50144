/*
 * Cache key made of two strings, extending the single-string key. Two tuple keys are equal only
 * when both strings match and the classes are identical. Hashing mixes the parent hash with the
 * second string. In a parcel the first string comes before the second.
 */
package com.cybemex.mobilefirst.core.net.cache;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class TupleKey extends Key {

    private final String secondKey;

    public TupleKey(String key, String key2) {
        super(key);

        this.secondKey = key2;
    }

    public String getKey2() {
        return this.secondKey;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        // The cast is safe because the class check above passed.
        final TupleKey rhs = (TupleKey) obj;
        // super.equals repeats the null and class checks and compares the first string; the second
        // string is then compared on top.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.secondKey, rhs.secondKey)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the parent hash with the second string, so keys equal under equals also hash
        // alike.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.secondKey)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * The parent reads the first string, then this reads the second, matching writeToParcel.
     */
    private TupleKey(Parcel parcel) {
        super(parcel);
        this.secondKey = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data is written first; reversing this order would swap the two strings on
        // reading.
        super.writeToParcel(dest, flags);
        dest.writeString(this.secondKey);
    }

    public static final Parcelable.Creator<TupleKey> CREATOR = new Parcelable.Creator<TupleKey>() {

        @Override
        public TupleKey createFromParcel(Parcel parcel) {
            return new TupleKey(parcel);
        }

        @Override
        public TupleKey[] newArray(int size) {
            return new TupleKey[size];
        }

    };

}
