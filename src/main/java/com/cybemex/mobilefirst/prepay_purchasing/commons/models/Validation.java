/*
 * Adapts the shared Validator to a Parcelable validation rule whose only parcelled state is its
 * error message text. A rule is rebuilt by passing that text back to the Validator constructor. A
 * value passes when StringUtils.isValidText accepts the character sequence.
 */
package com.cybemex.mobilefirst.prepay_purchasing.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.android.component.ui.Validator;

import unnamed.StringUtils;

public class Validation extends Validator implements Parcelable {

    public Validation(String s) {
        super(s);
    }

    protected Validation(Parcel in) {
        super(in.readString());
    }

    public static final Creator<Validation> CREATOR = new Creator<Validation>() {
        @Override
        public Validation createFromParcel(Parcel in) {
            return new Validation(in);
        }

        @Override
        public Validation[] newArray(int size) {
            return new Validation[size];
        }
    };


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence charSequence, boolean b) {

        // The boolean argument does not affect the outcome.
        return StringUtils.isValidText(charSequence);
    }


    @Override
    public int describeContents() {
        return 0;
    }

}
