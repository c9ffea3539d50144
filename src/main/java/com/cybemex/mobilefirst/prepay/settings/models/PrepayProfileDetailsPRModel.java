/*
 * Module model holding a user's profile values, including an address, two billing address lines
 * and a list of option strings, on top of PrepayModuleModel's data. Fields are read and written
 * through plain getters and setters with no checks. Across a Parcel it writes the superclass data
 * and then its fields in a fixed order, which the Parcel constructor mirrors. Unlike
 * PrepayProfileDetails it has no validation, equals or hashCode of its own.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayProfileDetailsPRModel extends PrepayModuleModel {
    String zipCode;
    String city;
    String address;
    String state;
    String email;
    String phoneNumber;
    String alternatePhone;
    String nickName;
    /**
     * Declared as a List, but after a Parcel round trip it is either null or an ArrayList, because
     * the constructor rebuilds it with createStringArrayList.
     */
    List<String> options;
    String billingAddress;
    String billingAddress2;

    /**
     * Leaves all eleven fields null; callers fill them through the setters.
     */
    public PrepayProfileDetailsPRModel() {
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public void setAlternatePhone(String alternatePhone) {
        this.alternatePhone = alternatePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getBillingAddress2() {
        return billingAddress2;
    }

    public void setBillingAddress2(String billingAddress2) {
        this.billingAddress2 = billingAddress2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, then eight strings, the options list and the two billing address lines. The Parcel
        // constructor reads them in this order, so new fields go at the end of both.
        super.writeToParcel(dest, flags);
        dest.writeString(zipCode);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(state);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(alternatePhone);
        dest.writeString(nickName);
        // The list sits between nickName and billingAddress; writeStringList records its size
        // first, or a null marker, so the reader knows how many strings to take before
        // billingAddress.
        dest.writeStringList(options);
        dest.writeString(billingAddress);
        dest.writeString(billingAddress2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected and reached through CREATOR; super(in) consumes the PrepayModuleModel data before
     * the eleven field reads.
     */
    protected PrepayProfileDetailsPRModel(Parcel in) {
        super(in);
        zipCode = in.readString();
        city = in.readString();
        address = in.readString();
        state = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        alternatePhone = in.readString();
        nickName = in.readString();
        // For example, options written as ["A", "B"] reads back as a new ArrayList holding "A"
        // then "B"; a null list comes back as null, not as an empty list.
        options = in.createStringArrayList();
        billingAddress = in.readString();
        billingAddress2 = in.readString();
    }

    /**
     * createFromParcel defers to the protected constructor; newArray returns an array of nulls.
     */
    public static final Creator<PrepayProfileDetailsPRModel> CREATOR = new Creator<PrepayProfileDetailsPRModel>() {
        @Override
        public PrepayProfileDetailsPRModel createFromParcel(Parcel in) {
            return new PrepayProfileDetailsPRModel(in);
        }

        @Override
        public PrepayProfileDetailsPRModel[] newArray(int size) {
            return new PrepayProfileDetailsPRModel[size];
        }
    };
}
