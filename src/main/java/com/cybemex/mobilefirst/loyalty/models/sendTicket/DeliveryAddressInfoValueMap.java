/*
 * Holds the entered delivery address (street, city, state, zip, country) plus an optional list of
 * extra strings, as a Parcelable. One constructor takes the extra list and the other leaves it
 * null. writeToParcel sends the five strings and then the list, and the Parcel constructor reads
 * them back in that order, recreating the list as a new ArrayList.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeliveryAddressInfoValueMap implements Parcelable {
    private String streetValue;
    private String cityValue;
    private String stateValue;
    private String zipValue;
    private String countryValue;
    private List<String> extraValues;

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getExtraValues.
     */
    public DeliveryAddressInfoValueMap(String streetValue, String cityValue, String stateValue, String zipValue, String countryValue, List<String> extraValues) {
        this.streetValue = streetValue;
        this.cityValue = cityValue;
        this.stateValue = stateValue;
        this.zipValue = zipValue;
        this.countryValue = countryValue;
        this.extraValues = extraValues;
    }

    /**
     * extraValues stays null here, so getExtraValues returns null for instances built this way.
     */
    public DeliveryAddressInfoValueMap(String streetValue, String cityValue, String stateValue, String zipValue, String countryValue) {
        this.streetValue = streetValue;
        this.cityValue = cityValue;
        this.stateValue = stateValue;
        this.zipValue = zipValue;
        this.countryValue = countryValue;
    }

    public String getStreetValue() {
        return streetValue;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getStateValue() {
        return stateValue;
    }

    public String getZipValue() {
        return zipValue;
    }

    public String getCountryValue() {
        return countryValue;
    }

    /**
     * Returns the stored list itself, not a copy. It may be null.
     */
    public List<String> getExtraValues() {
        return extraValues;
    }

    protected DeliveryAddressInfoValueMap(Parcel in) {
        streetValue = in.readString();
        cityValue = in.readString();
        stateValue = in.readString();
        zipValue = in.readString();
        countryValue = in.readString();
        // createStringArrayList builds a fresh ArrayList from the parcel, or returns null when a
        // null list was written.
        extraValues = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streetValue);
        dest.writeString(cityValue);
        dest.writeString(stateValue);
        dest.writeString(zipValue);
        dest.writeString(countryValue);
        // Written last so that it matches the read order. A null list is encoded as a null marker
        // and restored as null.
        dest.writeStringList(extraValues);
    }

    public static final Creator<DeliveryAddressInfoValueMap> CREATOR = new Creator<DeliveryAddressInfoValueMap>() {
        @Override
        public DeliveryAddressInfoValueMap createFromParcel(Parcel in) {
            return new DeliveryAddressInfoValueMap(in);
        }

        @Override
        public DeliveryAddressInfoValueMap[] newArray(int size) {
            return new DeliveryAddressInfoValueMap[size];
        }
    };
}
