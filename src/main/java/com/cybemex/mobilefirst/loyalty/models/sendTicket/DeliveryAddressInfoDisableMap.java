/*
 * Stores five flags for the delivery address form (street, city, state, zip, country) and parcels
 * them as five bytes in that order. All flags are private and set once by the constructor. The zip
 * flag has no getter but is still parcelled, so its byte keeps the fourth position.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressInfoDisableMap implements Parcelable {
    private boolean streetDisabled;
    private boolean cityDisabled;
    private boolean stateDisabled;
    private boolean zipDisabled;
    private boolean countryDisabled;

    public DeliveryAddressInfoDisableMap(boolean streetDisabled, boolean cityDisabled, boolean stateDisabled, boolean zipDisabled, boolean countryDisabled) {
        this.streetDisabled = streetDisabled;
        this.cityDisabled = cityDisabled;
        this.stateDisabled = stateDisabled;
        this.zipDisabled = zipDisabled;
        this.countryDisabled = countryDisabled;
    }

    public boolean getStreetDisabled() {
        return streetDisabled;
    }

    public boolean getCityDisabled() {
        return cityDisabled;
    }

    public boolean getStateDisabled() {
        return stateDisabled;
    }

    public boolean getCountryDisabled() {
        return countryDisabled;
    }

    /**
     * Reads five bytes in write order, and any nonzero byte becomes true. For example, the bytes
     * 0,1,0,0,1 give an instance with only city and country disabled.
     */
    protected DeliveryAddressInfoDisableMap(Parcel in) {
        streetDisabled = in.readByte() != 0;
        cityDisabled = in.readByte() != 0;
        stateDisabled = in.readByte() != 0;
        zipDisabled = in.readByte() != 0;
        countryDisabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte per flag, 1 for true and 0 for false, with street first and country last.
        dest.writeByte((byte) (streetDisabled ? 1 : 0));
        dest.writeByte((byte) (cityDisabled ? 1 : 0));
        dest.writeByte((byte) (stateDisabled ? 1 : 0));
        dest.writeByte((byte) (zipDisabled ? 1 : 0));
        dest.writeByte((byte) (countryDisabled ? 1 : 0));
    }

    /**
     * Entry point Android uses to rebuild the map from a Parcel and to size arrays of it.
     */
    public static final Creator<DeliveryAddressInfoDisableMap> CREATOR = new Creator<DeliveryAddressInfoDisableMap>() {
        @Override
        public DeliveryAddressInfoDisableMap createFromParcel(Parcel in) {
            return new DeliveryAddressInfoDisableMap(in);
        }

        @Override
        public DeliveryAddressInfoDisableMap[] newArray(int size) {
            return new DeliveryAddressInfoDisableMap[size];
        }
    };
}
