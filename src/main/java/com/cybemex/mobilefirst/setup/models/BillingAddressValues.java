/*
 * Holds one billing address as five strings (two address lines, city, state and zip code) so that
 * it can travel through Android's Parcel mechanism inside other parcelled models. The values are
 * set once by the public constructor and are only read after that. The parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and that shared order is the only
 * link between the two sides.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BillingAddressValues implements Parcelable {

    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;

    public BillingAddressValues(String address1, String address2, String city,
                                String state, String zipCode) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    /**
     * Parcel strings carry no field names. If either side is reordered, every later value shifts
     * into the wrong field without any error.
     */
    protected BillingAddressValues(Parcel parcel) {
        this.address1 = parcel.readString();
        this.address2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zipCode = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(address1);
        parcel.writeString(address2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(zipCode);
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * ManageAddressScrValues uses this through readParcelable to rebuild nested billing addresses.
     * newArray only allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<BillingAddressValues> CREATOR = new Parcelable.Creator() {
        @Override
        public BillingAddressValues createFromParcel(Parcel parcel) {
            return new BillingAddressValues(parcel);
        }

        @Override
        public BillingAddressValues[] newArray(int i) {
            return new BillingAddressValues[i];
        }
    };
}
