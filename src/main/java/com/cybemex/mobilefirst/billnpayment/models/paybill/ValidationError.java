/*
 * Carries a validation message, the value it concerns and a label as a Parcelable. Instances here
 * come only from a Parcel, because the sole constructor takes one.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationError implements Parcelable {
    private final String message;
    private final String value;
    private final String label;

    /**
     * Reads message, value and label in the same order that writeToParcel writes them.
     */
    protected ValidationError(Parcel in) {
        message = in.readString();
        value = in.readString();
        label = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.message);
        dest.writeString(this.value);
        dest.writeString(this.label);
    }

    public static final Creator<ValidationError> CREATOR = new Creator<ValidationError>() {
        @Override
        public ValidationError createFromParcel(final Parcel in) {
            return new ValidationError(in);
        }

        @Override
        public ValidationError[] newArray(final int size) {
            return new ValidationError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
