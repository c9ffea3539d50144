/*
 * Holds three contact-form labels (first name, phone, address) and parcels them as strings in that
 * order. The constructor sets all three, and the getters return them unchanged.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfoLabelMap implements Parcelable {
    private String firstNameLabel;
    private String phoneLabel;
    private String addressLabel;

    public ContactInfoLabelMap(String firstNameLabel, String phoneLabel, String addressLabel) {
        this.firstNameLabel = firstNameLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes first name, phone, then address. The Parcel constructor below reads in the same
        // order, so the two must be changed together.
        dest.writeString(firstNameLabel);
        dest.writeString(phoneLabel);
        dest.writeString(addressLabel);
    }

    /**
     * Defined after writeToParcel but called only through CREATOR. Labels written as null are
     * restored as null.
     */
    protected ContactInfoLabelMap(Parcel in) {
        firstNameLabel = in.readString();
        phoneLabel = in.readString();
        addressLabel = in.readString();
    }

    /**
     * Android locates this public static field by name to recreate instances from a Parcel.
     */
    public static final Creator<ContactInfoLabelMap> CREATOR = new Creator<ContactInfoLabelMap>() {
        @Override
        public ContactInfoLabelMap createFromParcel(Parcel in) {
            return new ContactInfoLabelMap(in);
        }

        @Override
        public ContactInfoLabelMap[] newArray(int size) {
            return new ContactInfoLabelMap[size];
        }
    };
}
