/*
 * Parcelable holder for a service address and its contact and display details: one Action plus
 * twenty-two strings covering street, city, state, postal data, contact name, phone, email, labels
 * and headings. It declares no getters or setters, so its only behaviour is copying those values
 * into and out of a Parcel. writeToParcel and the Parcel constructor share one positional layout,
 * the Action first and then the strings in declaration order. Any field added, removed or moved
 * must change both in step, or every later value lands in the wrong field.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ServiceAddressModel implements Parcelable {

    private Action serviceAction;
    private String streetAddress;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    private String addressLine2;
    private String message;
    private String phoneNumber;
    private String contactName;
    private String emailAddress;
    private String addressType;
    private String regionCode;
    private String districtName;
    private String landmark;
    private String postalLabel;
    private String title;
    private String displayAddress;
    private String formattedAddress;
    private String unitNumber;
    private String buildingName;
    private String notes;
    private String screenHeading;

    /**
     * Leaves every field null.
     */
    public ServiceAddressModel(){

    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Action is written first as a parcelable, and the reader rebuilds it with Action's
        // class loader.
        dest.writeParcelable(this.serviceAction, flags);
        // Parcel strings carry no names, only positions; a null string is written and read back as
        // null at the same position.
        dest.writeString(this.streetAddress);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
        dest.writeString(this.country);
        dest.writeString(this.addressLine2);
        dest.writeString(this.message);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.contactName);
        dest.writeString(this.emailAddress);
        dest.writeString(this.addressType);
        dest.writeString(this.regionCode);
        dest.writeString(this.districtName);
        dest.writeString(this.landmark);
        dest.writeString(this.postalLabel);
        dest.writeString(this.title);
        dest.writeString(this.displayAddress);
        dest.writeString(this.formattedAddress);
        dest.writeString(this.unitNumber);
        dest.writeString(this.buildingName);
        dest.writeString(this.notes);
        dest.writeString(this.screenHeading);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; for example, city is the third value, after
     * the Action and the street address.
     */
    protected ServiceAddressModel(Parcel in) {
        this.serviceAction = in.readParcelable(Action.class.getClassLoader());
        this.streetAddress = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
        this.country = in.readString();
        this.addressLine2 = in.readString();
        this.message = in.readString();
        this.phoneNumber = in.readString();
        this.contactName = in.readString();
        this.emailAddress = in.readString();
        this.addressType = in.readString();
        this.regionCode = in.readString();
        this.districtName = in.readString();
        this.landmark = in.readString();
        this.postalLabel = in.readString();
        this.title = in.readString();
        this.displayAddress = in.readString();
        this.formattedAddress = in.readString();
        this.unitNumber = in.readString();
        this.buildingName = in.readString();
        this.notes = in.readString();
        this.screenHeading = in.readString();
    }

    public static final Creator<ServiceAddressModel> CREATOR = new Creator<ServiceAddressModel>() {
        @Override
        public ServiceAddressModel createFromParcel(Parcel source) {
            return new ServiceAddressModel(source);
        }

        @Override
        public ServiceAddressModel[] newArray(int size) {
            return new ServiceAddressModel[size];
        }
    };
}
