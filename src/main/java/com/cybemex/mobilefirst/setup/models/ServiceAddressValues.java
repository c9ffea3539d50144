/*
 * An address value holder with two address lines, city, state and ZIP code, carried between
 * Android components through a Parcel. There are no setters, so the values are fixed once
 * constructed. The five strings are written and read back in one fixed order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceAddressValues implements Parcelable {
    public static final Creator<ServiceAddressValues> CREATOR = new Creator<ServiceAddressValues>() {
        @Override
        public ServiceAddressValues createFromParcel(final Parcel in) {
            return new ServiceAddressValues(in);
        }

        @Override
        public ServiceAddressValues[] newArray(final int size) {
            return new ServiceAddressValues[size];
        }
    };

    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;

    public ServiceAddressValues(String address1,
                                String address2,
                                String city,
                                String state,
                                String zipCode) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; swapping any two would
     * swap those fields on the rebuilt object.
     */
    protected ServiceAddressValues(final Parcel in) {

        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
