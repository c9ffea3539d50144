/*
 * A Parcelable set of six label strings for the profile form: name, phone, email, address, city
 * and zip. It is filled once in the constructor, exposed through getters only, and nested inside
 * ManageProfileScrValues.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageProfileFieldValues implements Parcelable {
    private String nameLbl;
    private String phoneLbl;
    private String emailLbl;
    private String addressLbl;
    private String cityLbl;
    private String zipLbl;

    public static final Parcelable.Creator<ManageProfileFieldValues> CREATOR = new Parcelable.Creator<ManageProfileFieldValues>() {
        @Override
        public ManageProfileFieldValues createFromParcel(Parcel parcel) {
            return new ManageProfileFieldValues(parcel);
        }

        @Override
        public ManageProfileFieldValues[] newArray(int size) {
            return new ManageProfileFieldValues[size];
        }
    };

    /**
     * The argument order here is the same as the write and read order in the parcel methods, which
     * makes it easier to keep all three in step.
     */
    public ManageProfileFieldValues(String nameLbl, String phoneLbl, String emailLbl, String addressLbl, String cityLbl, String zipLbl) {
        this.nameLbl = nameLbl;
        this.phoneLbl = phoneLbl;
        this.emailLbl = emailLbl;
        this.addressLbl = addressLbl;
        this.cityLbl = cityLbl;
        this.zipLbl = zipLbl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All six values are Strings, so if this order and the Parcel constructor's order ever
        // differ, no exception is raised. Swapping the phone and email reads, for example, would
        // simply show the email label where the phone label belongs.
        parcel.writeString(nameLbl);
        parcel.writeString(phoneLbl);
        parcel.writeString(emailLbl);
        parcel.writeString(addressLbl);
        parcel.writeString(cityLbl);
        parcel.writeString(zipLbl);

    }

    protected ManageProfileFieldValues(Parcel parcel) {
        nameLbl = parcel.readString();
        phoneLbl = parcel.readString();
        emailLbl = parcel.readString();
        addressLbl = parcel.readString();
        cityLbl = parcel.readString();
        zipLbl = parcel.readString();
    }

    public String getNameLbl() {
        return nameLbl;
    }

    public String getPhoneLbl() {
        return phoneLbl;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getAddressLbl() {
        return addressLbl;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public String getZipLbl() {
        return zipLbl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
