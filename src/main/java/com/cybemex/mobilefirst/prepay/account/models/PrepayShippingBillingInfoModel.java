/*
 * Holds the billing section of a shipping details page as thirteen strings: a section title plus
 * six value and label pairs. It moves them through a Parcel. The Parcel constructor and
 * writeToParcel list the fields in the same order: title, name, billing address, second address
 * line, city, state and zip code, with each value followed by its label. Adding or moving a field
 * in one method without the other shifts every later string into the wrong field.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Billing section of an order's shipping details page: each value with the label shown beside it. Null values stay null through a Parcel.
 */
public class PrepayShippingBillingInfoModel implements Parcelable {

    /**
     * Heading of the billing section. It is the only field with no label of its own.
     */
    private String title;
    private String name;
    private String nameLabel;
    private String billingAddress;
    private String billingAddressLabel;
    /**
     * Second address line, kept separate from billingAddress and given its own label.
     */
    private String billingAddress2;
    private String billingAddress2Label;
    private String city;
    private String cityLabel;
    private String state;
    private String stateLabel;
    private String zipCode;
    /**
     * Last field on both sides of the Parcel. A new field added after it must be written after
     * zipCodeLabel and also read after it.
     */
    private String zipCodeLabel;

    /**
     * Empty constructor for code that fills the section through setters. Every field starts null.
     */
    public PrepayShippingBillingInfoModel() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them.
     */
    protected PrepayShippingBillingInfoModel(Parcel in) {
        title = in.readString();
        name = in.readString();
        nameLabel = in.readString();
        billingAddress = in.readString();
        billingAddressLabel = in.readString();
        billingAddress2 = in.readString();
        billingAddress2Label = in.readString();
        city = in.readString();
        cityLabel = in.readString();
        state = in.readString();
        stateLabel = in.readString();
        zipCode = in.readString();
        zipCodeLabel = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(String nameLabel) {
        this.nameLabel = nameLabel;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getBillingAddressLabel() {
        return billingAddressLabel;
    }

    public void setBillingAddressLabel(String billingAddressLabel) {
        this.billingAddressLabel = billingAddressLabel;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    public String getBillingAddress2Label() {
        return billingAddress2Label;
    }

    public void setBillingAddress2Label(String billingAddress2Label) {
        this.billingAddress2Label = billingAddress2Label;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getZipCodeLabel() {
        return zipCodeLabel;
    }

    public void setZipCodeLabel(String zipCodeLabel) {
        this.zipCodeLabel = zipCodeLabel;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, from title first down to
        // zipCodeLabel last. A Parcel keeps no field names, so a swap here would silently exchange
        // values between fields.
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(nameLabel);
        dest.writeString(billingAddress);
        dest.writeString(billingAddressLabel);
        dest.writeString(billingAddress2);
        dest.writeString(billingAddress2Label);
        dest.writeString(city);
        dest.writeString(cityLabel);
        dest.writeString(state);
        dest.writeString(stateLabel);
        dest.writeString(zipCode);
        dest.writeString(zipCodeLabel);
    }

    /**
     * Android looks up this public static CREATOR field by reflection to rebuild the section from
     * a Parcel, for example when it arrives inside a Bundle.
     */
    public static final Parcelable.Creator<PrepayShippingBillingInfoModel> CREATOR = new Parcelable.Creator<PrepayShippingBillingInfoModel>() {
        @Override
        public PrepayShippingBillingInfoModel createFromParcel(Parcel source) {
            return new PrepayShippingBillingInfoModel(source);
        }

        @Override
        public PrepayShippingBillingInfoModel[] newArray(int size) {
            return new PrepayShippingBillingInfoModel[size];
        }
    };
}
