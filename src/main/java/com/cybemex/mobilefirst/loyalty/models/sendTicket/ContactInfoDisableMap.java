/*
 * Records whether the email and phone contact fields are disabled, and parcels the two flags as
 * bytes, email first and phone second. Values are set only through the constructor.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfoDisableMap implements Parcelable {
    boolean emailDisabled;
    boolean phoneDisabled;

    public ContactInfoDisableMap(boolean emailDisabled, boolean phoneDisabled) {
        this.emailDisabled = emailDisabled;
        this.phoneDisabled = phoneDisabled;
    }

    public boolean getEmailDisabled() {
        return emailDisabled;
    }

    public boolean getPhoneDisabled() {
        return phoneDisabled;
    }
    protected ContactInfoDisableMap(Parcel in) {
        // A nonzero byte means true. Reading phone before email here would swap the two flags.
        emailDisabled = in.readByte() != 0;
        phoneDisabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes true as 1 and false as 0, one byte per flag, in the same order the constructor
        // reads them.
        dest.writeByte((byte) (emailDisabled ? 1 : 0));
        dest.writeByte((byte) (phoneDisabled ? 1 : 0));
    }

    public static final Creator<ContactInfoDisableMap> CREATOR = new Creator<ContactInfoDisableMap>() {
        @Override
        public ContactInfoDisableMap createFromParcel(Parcel in) {
            return new ContactInfoDisableMap(in);
        }

        @Override
        public ContactInfoDisableMap[] newArray(int size) {
            return new ContactInfoDisableMap[size];
        }
    };
}
