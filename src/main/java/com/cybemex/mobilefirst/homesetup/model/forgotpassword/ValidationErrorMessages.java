/*
 * Groups the message, value and label of one validation error as final strings that can travel in
 * a Parcel. The three strings are written and read in the same order: message, value, label.
 */
package com.cybemex.mobilefirst.homesetup.model.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationErrorMessages implements Parcelable{

    /**
     * The fields are final, so their contents cannot change after construction.
     */
    private final String message;
    private final String value;
    private final String label;


    public ValidationErrorMessages(String message, String value, String label) {
        this.message = message;
        this.value = value;
        this.label = label;
    }

    /**
     * The read order must match writeToParcel. Reordering only one side would swap message, value
     * and label.
     */
    protected ValidationErrorMessages(Parcel in) {
        message = in.readString();
        value = in.readString();
        label = in.readString();
    }

    public static final Creator<ValidationErrorMessages> CREATOR = new Creator<ValidationErrorMessages>() {
        @Override
        public ValidationErrorMessages createFromParcel(Parcel in) {
            return new ValidationErrorMessages(in);
        }

        @Override
        public ValidationErrorMessages[] newArray(int size) {
            return new ValidationErrorMessages[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(value);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
