/*
 * Carries error messages for the delivery address fields (street, city, state, zip, country) and
 * parcels them as five strings in that order. The messages are set once through the constructor. A
 * null message stays null through the parcel round trip.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressInfoErrorMap implements Parcelable {
    private String streetError;
    private String cityError;
    private String stateError;
    private String zipError;
    private String countryError;

    public DeliveryAddressInfoErrorMap(String streetError, String cityError, String stateError, String zipError, String countryError) {
        this.streetError = streetError;
        this.cityError = cityError;
        this.stateError = stateError;
        this.zipError = zipError;
        this.countryError = countryError;
    }

    public String getStreetError() {
        return streetError;
    }

    public String getCityError() {
        return cityError;
    }

    public String getStateError() {
        return stateError;
    }

    public String getCountryError() {
        return countryError;
    }

    /**
     * Reads the strings by position, so the sequence must match writeToParcel. zipError is
     * restored in fourth place like the other fields.
     */
    protected DeliveryAddressInfoErrorMap(Parcel in) {
        streetError = in.readString();
        cityError = in.readString();
        stateError = in.readString();
        zipError = in.readString();
        countryError = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor above would put, for example, the
        // city message into streetError.
        dest.writeString(streetError);
        dest.writeString(cityError);
        dest.writeString(stateError);
        dest.writeString(zipError);
        dest.writeString(countryError);
    }

    public static final Creator<DeliveryAddressInfoErrorMap> CREATOR = new Creator<DeliveryAddressInfoErrorMap>() {
        @Override
        public DeliveryAddressInfoErrorMap createFromParcel(Parcel in) {
            return new DeliveryAddressInfoErrorMap(in);
        }

        @Override
        public DeliveryAddressInfoErrorMap[] newArray(int size) {
            return new DeliveryAddressInfoErrorMap[size];
        }
    };
}
