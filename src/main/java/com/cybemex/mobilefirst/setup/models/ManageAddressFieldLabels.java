/*
 * Holds the six display labels for an address form (two address lines, city, state, zip code and
 * country) and parcels them as plain strings. Instances only expose getters, so the labels stay as
 * they were built.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageAddressFieldLabels implements Parcelable {

    private String address1Label;
    private String address2Label;
    private String cityLabel;
    private String stateLabel;
    private String zipCodeLabel;
    private String countryLabel;

    protected ManageAddressFieldLabels(Parcel parcel) {
        address1Label = parcel.readString();
        address2Label = parcel.readString();
        cityLabel = parcel.readString();
        stateLabel = parcel.readString();
        zipCodeLabel = parcel.readString();
        countryLabel = parcel.readString();
    }

    /**
     * The argument order differs from the field order: the state, zip code and country labels come
     * before the city label, which is last. For example, new ManageAddressFieldLabels("A1", "A2",
     * "State", "Zip", "Country", "City") stores "City" in cityLabel. Every parameter is a String,
     * so swapped arguments compile and silently mislabel fields.
     */
    public ManageAddressFieldLabels(String address1Label,
                                    String address2Label, String stateLabel, String zipCodeLabel,
                                    String countryLabel, String cityLabel) {
        this.address1Label = address1Label;
        this.address2Label = address2Label;
        this.cityLabel = cityLabel;
        this.stateLabel = stateLabel;
        this.zipCodeLabel = zipCodeLabel;
        this.countryLabel = countryLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written in field order, with city before state. That is the order the parcel constructor
        // reads, not the public constructor's argument order.
        parcel.writeString(address1Label);
        parcel.writeString(address2Label);
        parcel.writeString(cityLabel);
        parcel.writeString(stateLabel);
        parcel.writeString(zipCodeLabel);
        parcel.writeString(countryLabel);
    }

    public String getAddress1Label() {
        return address1Label;
    }

    public String getAddress2Label() {
        return address2Label;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public String getZipCodeLabel() {
        return zipCodeLabel;
    }

    public String getCountryLabel() {
        return countryLabel;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public static final Parcelable.Creator<ManageAddressFieldLabels> CREATOR = new Parcelable.Creator<ManageAddressFieldLabels>() {
        @Override
        public ManageAddressFieldLabels createFromParcel(Parcel parcel) {
            return new ManageAddressFieldLabels(parcel);
        }

        @Override
        public ManageAddressFieldLabels[] newArray(int i) {
            return new ManageAddressFieldLabels[i];
        }
    };
}
