/*
 * Holds the entered contact email and phone number as an unchanging Parcelable pair, written and
 * read as two strings with email first.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfoValueMap implements Parcelable {
    private String emailValue;
    private String phoneValue;

    public ContactInfoValueMap(String emailValue, String phoneValue) {
        this.emailValue = emailValue;
        this.phoneValue = phoneValue;
    }

    /**
     * Called by CREATOR. It reads email, then phone, matching writeToParcel.
     */
    protected ContactInfoValueMap(Parcel in) {
        emailValue = in.readString();
        phoneValue = in.readString();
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
        // Null values are allowed and come back as null after unparceling.
        dest.writeString(emailValue);
        dest.writeString(phoneValue);
    }

    public static final Creator<ContactInfoValueMap> CREATOR = new Creator<ContactInfoValueMap>() {
        @Override
        public ContactInfoValueMap createFromParcel(Parcel in) {
            return new ContactInfoValueMap(in);
        }

        @Override
        public ContactInfoValueMap[] newArray(int size) {
            return new ContactInfoValueMap[size];
        }
    };
}
