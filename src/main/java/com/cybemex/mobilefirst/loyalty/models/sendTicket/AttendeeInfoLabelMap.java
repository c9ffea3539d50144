/*
 * Holds display labels for five attendee fields and makes them Parcelable so they can travel
 * between Android components. All five labels are set once in the constructor. They are written as
 * strings in declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendeeInfoLabelMap implements Parcelable {
    private String firstNameLabel;
    private String lastNameLabel;
    private String emailLabel;
    private String phoneLabel;
    private String addressLabel;

    public AttendeeInfoLabelMap(String firstNameLabel, String lastNameLabel, String emailLabel, String phoneLabel, String addressLabel) {
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
    }

    /**
     * Reads the five labels by position. This sequence must mirror writeToParcel; otherwise labels
     * swap silently instead of failing.
     */
    protected AttendeeInfoLabelMap(Parcel in) {
        firstNameLabel = in.readString();
        lastNameLabel = in.readString();
        emailLabel = in.readString();
        phoneLabel = in.readString();
        addressLabel = in.readString();
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // firstNameLabel and addressLabel have no getter but are still written here, so they keep
        // their first and fifth places in the parcel layout.
        dest.writeString(firstNameLabel);
        dest.writeString(lastNameLabel);
        dest.writeString(emailLabel);
        dest.writeString(phoneLabel);
        dest.writeString(addressLabel);
    }

    /**
     * Static factory that Android's parcel machinery uses to recreate label maps and to allocate
     * typed arrays of them.
     */
    public static final Creator<AttendeeInfoLabelMap> CREATOR = new Creator<AttendeeInfoLabelMap>() {
        @Override
        public AttendeeInfoLabelMap createFromParcel(Parcel in) {
            return new AttendeeInfoLabelMap(in);
        }

        @Override
        public AttendeeInfoLabelMap[] newArray(int size) {
            return new AttendeeInfoLabelMap[size];
        }
    };
}
