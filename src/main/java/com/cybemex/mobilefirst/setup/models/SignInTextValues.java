/*
 * Bundles a header text, a footer text and two text-field value objects into an immutable
 * parcelable. The only constructor reads from a parcel, so instances come from writeToParcel
 * output through the CREATOR. The fields are final and have no setters, and equals and hashCode
 * use all four.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SignInTextValues  implements Parcelable{

    private final TextFieldValues firstField;
    private final TextFieldValues secondField;
    private final String headerText;
    private final String footerText;

    public SignInTextValues(Parcel in) {
        this.headerText = in.readString();
        this.footerText = in.readString();
        // The two nested field values are read after both strings, as writeToParcel writes them.
        // Swapping them would give each field the other's value.
        this.firstField = in.readParcelable(TextFieldValues.class.getClassLoader());
        this.secondField = in.readParcelable(TextFieldValues.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads
        dest.writeString(this.headerText);
        dest.writeString(this.footerText);
        dest.writeParcelable(this.firstField, flags);
        dest.writeParcelable(this.secondField, flags);
    }

    public static final Parcelable.Creator<SignInTextValues> CREATOR = new Parcelable.Creator<SignInTextValues>() {
        public SignInTextValues createFromParcel(Parcel in) {
            return new SignInTextValues(in);
        }

        public SignInTextValues[] newArray(int size) {
            return new SignInTextValues[size];
        }
    };

    /**
     * Returns false for null or a different runtime class, then compares the four fields pair by
     * pair; the nested field objects are compared through their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        SignInTextValues rhs = (SignInTextValues) obj;
        return new EqualsBuilder()
                .append(this.firstField, rhs.firstField)
                .append(this.secondField, rhs.secondField)
                .append(this.headerText, rhs.headerText)
                .append(this.footerText, rhs.footerText)
                .isEquals();
    }

    /**
     * This method is used to perform hashing on this.
     *
     * @return the hashcode for this.
     */
    @Override
    public int hashCode() {
        // Uses fixed seeds 23 and 27 over the same four fields that equals compares, so equal
        // objects hash alike.
        return new HashCodeBuilder(23,27).append(firstField).append(secondField).append(headerText).append(footerText).toHashCode();
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
