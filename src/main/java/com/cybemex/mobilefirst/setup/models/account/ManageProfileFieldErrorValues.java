/*
 * A Parcelable bundle of four error strings for the profile form: name, email, phone and a generic
 * error. The values are fixed at construction and are exposed only through getters.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageProfileFieldErrorValues implements Parcelable {
    private String phoneError;
    private String emailError;
    private String genericError;
    private String nameError;

    public static final Parcelable.Creator<ManageProfileFieldErrorValues> CREATOR = new Parcelable.Creator<ManageProfileFieldErrorValues>() {
        @Override
        public ManageProfileFieldErrorValues createFromParcel(Parcel parcel) {
            return new ManageProfileFieldErrorValues(parcel);
        }

        @Override
        public ManageProfileFieldErrorValues[] newArray(int size) {
            return new ManageProfileFieldErrorValues[size];
        }
    };

    /**
     * The parameter order (name, email, phone, generic) differs from the parcel order, so take
     * care to keep the two apart when adding fields.
     */
    public ManageProfileFieldErrorValues(String nameError, String emailError, String phoneError, String genericError) {
        this.nameError = nameError;
        this.emailError = emailError;
        this.phoneError = phoneError;
        this.genericError = genericError;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel order is phone, email, generic, name, and the Parcel constructor must read in
        // that same order. All four are Strings, so a mismatch throws nothing; the texts simply
        // land in the wrong fields.
        parcel.writeString(phoneError);
        parcel.writeString(emailError);
        parcel.writeString(genericError);
        parcel.writeString(nameError);

    }

    protected ManageProfileFieldErrorValues(Parcel parcel) {
        phoneError = parcel.readString();
        emailError = parcel.readString();
        genericError = parcel.readString();
        nameError = parcel.readString();
    }

    public String getPhoneError() {
        return phoneError;
    }

    public String getEmailError() {
        return emailError;
    }

    public String getGenericError() {
        return genericError;
    }

    public String getNameError() {
        return nameError;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
