/*
 * Validator whose check delegates to StringUtils.isValidText and whose only state is its error
 * message. It passes between components as a Parcelable by writing and reading that single string.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.android.component.ui.Validator;

import unnamed.StringUtils;

public class Validation extends Validator implements Parcelable {
    public Validation(String errorMessage) {
        super(errorMessage);
    }

    /**
     * Reads the one string written by writeToParcel and hands it straight to the Validator
     * constructor.
     */
    protected Validation(Parcel in) {
        super(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // errorMessage is the inherited field that the superclass constructor set.
        dest.writeString(errorMessage);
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
    public boolean isValid(final CharSequence input, final boolean isRequired) {

        // isRequired is ignored; validity depends only on StringUtils.isValidText.
        return StringUtils.isValidText(input);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
