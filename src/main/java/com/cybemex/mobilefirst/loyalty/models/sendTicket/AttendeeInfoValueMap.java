/*
 * Holds the attendee's entered first name, last name, email and phone as a Parcelable value
 * object. The constructor fills all four values. writeToParcel and the public Parcel constructor
 * move them as four strings in that fixed order.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendeeInfoValueMap implements Parcelable {
    private String firstNameValue;
    private String lastNameValue;
    private String emailValue;
    private String phoneValue;

    public AttendeeInfoValueMap(String firstNameValue, String lastNameValue, String emailValue, String phoneValue) {
        this.firstNameValue = firstNameValue;
        this.lastNameValue = lastNameValue;
        this.emailValue = emailValue;
        this.phoneValue = phoneValue;
    }

    /**
     * Public, so code outside the package can also build an instance straight from a Parcel. The
     * Parcel must already be positioned at the first of the four strings.
     */
    public AttendeeInfoValueMap(Parcel in) {
        firstNameValue = in.readString();
        lastNameValue = in.readString();
        emailValue = in.readString();
        phoneValue = in.readString();
    }

    public String getFirstNameValue() {
        return firstNameValue;
    }

    public String getLastNameValue() {
        return lastNameValue;
    }

    public String getEmailValue() {
        return emailValue;
    }

    public String getPhoneValue() {
        return phoneValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes first name, last name, email, then phone. The Parcel constructor depends on this
        // exact order, and a null value is restored as null.
        dest.writeString(firstNameValue);
        dest.writeString(lastNameValue);
        dest.writeString(emailValue);
        dest.writeString(phoneValue);
    }

    public static final Creator<AttendeeInfoValueMap> CREATOR = new Creator<AttendeeInfoValueMap>() {
        @Override
        public AttendeeInfoValueMap createFromParcel(Parcel in) {
            return new AttendeeInfoValueMap(in);
        }

        @Override
        public AttendeeInfoValueMap[] newArray(int size) {
            return new AttendeeInfoValueMap[size];
        }
    };
}
