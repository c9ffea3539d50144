/*
 * Carries the email and phone error messages through a Parcel as two strings, email first. The
 * only constructor is protected and takes a Parcel, so outside this package and its subclasses,
 * instances come from CREATOR.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfoErrorMap implements Parcelable {
    private String emailError;
    private String phoneError;

    protected ContactInfoErrorMap(Parcel in) {
        emailError = in.readString();
        phoneError = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the constructor above.
        dest.writeString(emailError);
        dest.writeString(phoneError);
    }

    public static final Creator<ContactInfoErrorMap> CREATOR = new Creator<ContactInfoErrorMap>() {
        @Override
        public ContactInfoErrorMap createFromParcel(Parcel in) {
            return new ContactInfoErrorMap(in);
        }

        @Override
        public ContactInfoErrorMap[] newArray(int size) {
            return new ContactInfoErrorMap[size];
        }
    };
}
