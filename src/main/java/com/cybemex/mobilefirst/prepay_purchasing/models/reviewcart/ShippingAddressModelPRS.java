/*
 * Holds one shipping address, its contact details and a list of selectable states, and moves them
 * through a parcel. The base module fields come first. The address fields follow in a fixed order
 * that starts with title rather than following the declaration order. The parcel constructor and
 * writeToParcel must keep that order in step. Nothing is validated, so any string may be null.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressModelPRS extends ModuleModel {

    private String lastName;
    private String firstName;
    private String middleName;
    private String company;
    private String state;
    private String address1;
    private String address2;
    private String postalCode;
    private String city;
    private String title;
    /**
     * Selectable states, each a title and value pair. They are parceled as a typed list between
     * email and region.
     */
    private List<StatePRS> states;
    private String name;
    private String phone;
    private String email;
    private String region;
    private String deviceId;
    /**
     * Parceled as a single byte: 1 for true and 0 for false.
     */
    private boolean primary;
    private String addressType;

    public String getRegion() {
        return region;
    }

    public void setRegion(String mRegion) {
        this.region = mRegion;
    }

    /**
     * Leaves every field null or false; values are filled in through the setters.
     */
    public ShippingAddressModelPRS() {

    }

    /**
     * Reads in the same order writeToParcel writes. Swapping two string reads would not fail; it
     * would silently swap those two fields' values.
     */
    protected ShippingAddressModelPRS(Parcel in) {
        super(in);
        title = in.readString();
        lastName = in.readString();
        firstName = in.readString();
        middleName = in.readString();
        company = in.readString();
        state = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        postalCode = in.readString();
        city = in.readString();
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        // A fresh list is assigned before readTypedList fills it, so the restored object holds a
        // non-null states list.
        states = new ArrayList<>();
        in.readTypedList(states, StatePRS.CREATOR);
        region = in.readString();
        deviceId = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        primary = in.readByte() != 0;
        addressType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base module fields go first so that super(in) in the parcel constructor consumes them
        // before title is read.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(company);
        dest.writeString(state);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(postalCode);
        dest.writeString(city);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(email);
        // The reading side needs StatePRS.CREATOR for this typed list, and its position between
        // email and region must match the read.
        dest.writeTypedList(states);
        dest.writeString(region);
        dest.writeString(deviceId);
        dest.writeByte((byte) (primary ? 1 : 0));
        dest.writeString(addressType);
    }


    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String mMiddleName) {
        this.middleName = mMiddleName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getState() {
        return state;
    }

    public void setState(String mState) {
        this.state = mState;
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

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String mCity) {
        this.city = mCity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public List<StatePRS> getStates() {
        return states;
    }

    public void setStates(List<StatePRS> states) {
        this.states = states;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDeviceId(String mDeviceId) {
        this.deviceId = mDeviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShippingAddressModelPRS> CREATOR = new Parcelable
            .Creator<ShippingAddressModelPRS>() {
        @Override
        public ShippingAddressModelPRS createFromParcel(Parcel in) {
            // Rebuilds an address through the protected parcel constructor.
            return new ShippingAddressModelPRS(in);
        }

        @Override
        public ShippingAddressModelPRS[] newArray(int size) {
            return new ShippingAddressModelPRS[size];
        }
    };

}
