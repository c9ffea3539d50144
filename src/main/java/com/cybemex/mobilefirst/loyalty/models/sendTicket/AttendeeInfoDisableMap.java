/*
 * Holds five flags for the attendee form (name, phone, email, address, city) and carries them
 * between Android components as a Parcelable. The flags are set once in the constructor and have
 * no setters. writeToParcel sends them as five bytes in declaration order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendeeInfoDisableMap implements Parcelable{
    boolean nameDisabled;
    boolean phoneDisabled;
    boolean emailDisabled;
    boolean addressDisabled;
    boolean cityDisabled;

    public AttendeeInfoDisableMap(boolean nameDisabled, boolean phoneDisabled, boolean emailDisabled, boolean addressDisabled, boolean cityDisabled) {
        this.nameDisabled = nameDisabled;
        this.phoneDisabled = phoneDisabled;
        this.emailDisabled = emailDisabled;
        this.addressDisabled = addressDisabled;
        this.cityDisabled = cityDisabled;
    }

    public boolean getNameDisabled() {
        return nameDisabled;
    }

    public boolean getPhoneDisabled() {
        return phoneDisabled;
    }

    public boolean getEmailDisabled() {
        return emailDisabled;
    }
    protected AttendeeInfoDisableMap(Parcel in) {
        // Each flag takes one byte, and any nonzero byte becomes true. The read order must match
        // writeToParcel exactly, or the flags land in the wrong fields without any error.
        nameDisabled = in.readByte() != 0;
        phoneDisabled = in.readByte() != 0;
        emailDisabled = in.readByte() != 0;
        addressDisabled = in.readByte() != 0;
        cityDisabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0. For example, a map with only phoneDisabled set
        // produces the bytes 0,1,0,0,0.
        dest.writeByte((byte) (nameDisabled ? 1 : 0));
        dest.writeByte((byte) (phoneDisabled ? 1 : 0));
        dest.writeByte((byte) (emailDisabled ? 1 : 0));
        dest.writeByte((byte) (addressDisabled ? 1 : 0));
        dest.writeByte((byte) (cityDisabled ? 1 : 0));
    }

    /**
     * Android finds this public static field by its exact name when it rebuilds instances from a
     * Parcel or needs a typed array of them.
     */
    public static final Creator<AttendeeInfoDisableMap> CREATOR = new Creator<AttendeeInfoDisableMap>() {
        @Override
        public AttendeeInfoDisableMap createFromParcel(Parcel in) {
            return new AttendeeInfoDisableMap(in);
        }

        @Override
        public AttendeeInfoDisableMap[] newArray(int size) {
            return new AttendeeInfoDisableMap[size];
        }
    };
}
