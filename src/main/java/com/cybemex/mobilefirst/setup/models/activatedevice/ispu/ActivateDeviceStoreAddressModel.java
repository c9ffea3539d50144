/*
 * Holds a pick-up store's name and address as six plain strings, filled through setters and read
 * through getters. Parceling writes the strings in a fixed order: store name, both address lines,
 * city, state, zip code. The Parcel constructor reads them back in that same order. Because every
 * value is a String, a swapped read would not fail but would put text in the wrong field without
 * any error.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address of a pick-up store: store name, two address lines, city, state and zip code.
 */
public class ActivateDeviceStoreAddressModel implements Parcelable {

    public static final Parcelable.Creator<ActivateDeviceStoreAddressModel> CREATOR = new Parcelable.Creator<ActivateDeviceStoreAddressModel>() {
        @Override
        public ActivateDeviceStoreAddressModel createFromParcel(Parcel source) {
            return new ActivateDeviceStoreAddressModel(source);
        }

        @Override
        public ActivateDeviceStoreAddressModel[] newArray(int size) {
            return new ActivateDeviceStoreAddressModel[size];
        }
    };
    private String storeName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;

    /**
     * Leaves every field null until the setters run.
     */
    public ActivateDeviceStoreAddressModel() {
    }

    protected ActivateDeviceStoreAddressModel(Parcel in) {
        // The order must match writeToParcel field for field; null strings come back as null.
        storeName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field has to be appended here and read at the same position in the Parcel
        // constructor.
        dest.writeString(storeName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
    }
}
