/*
 * Carries four regular-expression strings for card number, name, code and expiry, and moves them
 * through a Parcel.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayCardRegexModel implements Parcelable {
    /**
     * Package-private with no setters, so only the constructors or code in the same package set
     * these fields.
     */
    String numberRegex;
    String nameRegex;
    String codeRegex;
    String expiryRegex;

    public PrepayCardRegexModel(String numberRegex, String nameRegex, String codeRegex, String expiryRegex) {
        this.numberRegex = numberRegex;
        this.nameRegex = nameRegex;
        this.codeRegex = codeRegex;
        this.expiryRegex = expiryRegex;
    }

    public String getNumberRegex() {
        return numberRegex;
    }

    public String getNameRegex() {
        return nameRegex;
    }

    public String getCodeRegex() {
        return codeRegex;
    }

    public String getExpiryRegex() {
        return expiryRegex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in a fixed order that the Parcel constructor reads back field for field.
        // writeString accepts null, and readString returns it as null.
        dest.writeString(this.numberRegex);
        dest.writeString(this.nameRegex);
        dest.writeString(this.codeRegex);
        dest.writeString(this.expiryRegex);
    }

    protected PrepayCardRegexModel(Parcel in) {
        this.numberRegex = in.readString();
        this.nameRegex = in.readString();
        this.codeRegex = in.readString();
        this.expiryRegex = in.readString();
    }

    public static final Parcelable.Creator<PrepayCardRegexModel> CREATOR = new Parcelable.Creator<PrepayCardRegexModel>() {
        @Override
        public PrepayCardRegexModel createFromParcel(Parcel source) {
            return new PrepayCardRegexModel(source);
        }

        @Override
        public PrepayCardRegexModel[] newArray(int size) {
            return new PrepayCardRegexModel[size];
        }
    };
}
