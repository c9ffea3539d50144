/*
 * Stores a billing address as five strings and moves it through a Parcel. address1, address2,
 * city, state and postalCode are written and read in one matching order.
 */
package com.cybemex.mobilefirst.visitus.models.promos;

import android.os.Parcel;
import android.os.Parcelable;

public class RetailOathBillingAddress implements Parcelable {
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String postalCode;

    public RetailOathBillingAddress(String address1, String address2, String city, String state, String postalCode) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
    }

    /**
     * The field order must match writeToParcel exactly. Any string that was null when written
     * comes back as null.
     */
    protected RetailOathBillingAddress(Parcel in) {
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
    }

    /**
     * Leaves every field null; a parcel written from such an instance restores five nulls.
     */
    public RetailOathBillingAddress() {
    }

    public static final Creator<RetailOathBillingAddress> CREATOR = new Creator<RetailOathBillingAddress>() {
        @Override
        public RetailOathBillingAddress createFromParcel(Parcel in) {
            return new RetailOathBillingAddress(in);
        }

        @Override
        public RetailOathBillingAddress[] newArray(int size) {
            return new RetailOathBillingAddress[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout that the Parcel constructor reads back. Adding a field means
     * appending it on both sides at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
    }
}
