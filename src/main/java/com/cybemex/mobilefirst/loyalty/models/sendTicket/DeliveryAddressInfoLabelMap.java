/*
 * Holds display labels for the delivery address form (street, city, state, zip, recipient,
 * country, phone, email) and parcels all eight as strings in that order. Seven labels come from
 * the constructor. The email label is left null there and can be supplied later through
 * setEmailLabel. The parcel carries no field names, so writeToParcel and the Parcel constructor
 * must list the fields in identical order.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryAddressInfoLabelMap implements Parcelable {
    private String streetLabel;
    private String cityLabel;
    private String stateLabel;
    private String zipLabel;
    private String recipientLabel;
    private String countryLabel;
    private String phoneLabel;
    private String emailLabel;

    public String getEmailLabel() {
        return emailLabel;
    }

    /**
     * This is the only setter, and it must be called after construction for the email label to be
     * non-null. Its value is parcelled as the eighth string.
     */
    public void setEmailLabel(String emailLabel) {
        this.emailLabel = emailLabel;
    }

    /**
     * emailLabel is not a parameter, so it starts as null.
     */
    public DeliveryAddressInfoLabelMap(String streetLabel, String cityLabel, String stateLabel, String zipLabel, String recipientLabel, String countryLabel, String phoneLabel) {
        this.streetLabel = streetLabel;
        this.cityLabel = cityLabel;
        this.stateLabel = stateLabel;
        this.zipLabel = zipLabel;
        this.recipientLabel = recipientLabel;
        this.countryLabel = countryLabel;
        this.phoneLabel = phoneLabel;
    }

    public String getStreetLabel() {
        return streetLabel;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public String getZipLabel() {
        return zipLabel;
    }

    public String getCountryLabel() {
        return countryLabel;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    /**
     * recipientLabel is read in fifth place and emailLabel last. Both positions must match
     * writeToParcel.
     */
    protected DeliveryAddressInfoLabelMap(Parcel in) {
        streetLabel = in.readString();
        cityLabel = in.readString();
        stateLabel = in.readString();
        zipLabel = in.readString();
        recipientLabel = in.readString();
        countryLabel = in.readString();
        phoneLabel = in.readString();
        emailLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings in a fixed order. A new field should be appended here and read at the same
        // position in the Parcel constructor.
        dest.writeString(streetLabel);
        dest.writeString(cityLabel);
        dest.writeString(stateLabel);
        dest.writeString(zipLabel);
        dest.writeString(recipientLabel);
        dest.writeString(countryLabel);
        dest.writeString(phoneLabel);
        dest.writeString(emailLabel);
    }

    public static final Creator<DeliveryAddressInfoLabelMap> CREATOR = new Creator<DeliveryAddressInfoLabelMap>() {
        @Override
        public DeliveryAddressInfoLabelMap createFromParcel(Parcel in) {
            return new DeliveryAddressInfoLabelMap(in);
        }

        @Override
        public DeliveryAddressInfoLabelMap[] newArray(int size) {
            return new DeliveryAddressInfoLabelMap[size];
        }
    };
}
