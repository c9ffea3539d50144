/*
 * Holds an immutable key, value and label triple that is created only from a Parcel and written
 * back in the same key, value, label order. Equality and hashing both cover all three fields, so
 * equal instances hash alike and behave consistently as set members or map keys.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class TextFieldValues implements Parcelable {

    private final String key;
    private final String value;
    private final String label;

    /**
     * This is the only constructor, so every instance comes from a parcel, and the read order must
     * match writeToParcel.
     */
    protected TextFieldValues(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.label = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TextFieldValues> CREATOR = new Creator<TextFieldValues>() {
        public TextFieldValues createFromParcel(Parcel source) {
            return new TextFieldValues(source);
        }

        public TextFieldValues[] newArray(int size) {
            return new TextFieldValues[size];
        }
    };


    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Compares exact runtime classes, so an instance never equals an instance of a subclass.
        if (obj.getClass() != getClass()) {
            return false;
        }
        TextFieldValues rhs = (TextFieldValues) obj;
        return new EqualsBuilder().append(this.key, rhs.key).append(this.value, rhs.value)
                .append(this.label, rhs.label).build();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps equal objects hashing
        // alike.
        return new HashCodeBuilder(23, 27).append(this.key).append(this.value).append(this.label)

                .toHashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


}
