/*
 * One row of a review list, built either as a label and value pair or as a city, state, zip and
 * country address; whichever constructor is used leaves the other group null. No constructor sets
 * businessError; it is filled only from a parcel or by code in this package. All seven fields are
 * written and read in one fixed order, so a null group still takes up its slots in the parcel.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

public class ReviewAutopaylistItemModel implements Parcelable {

    BusinessError businessError;
    String label;
    String value;
    String city;
    String state;
    String zip;
    String country;

    /**
     * Label-and-value row; city, state, zip and country stay null.
     */
    public ReviewAutopaylistItemModel(String label, String value){
        this.label = label;
        this.value = value;
    }


    /**
     * Address row; label and value stay null.
     */
    public ReviewAutopaylistItemModel(String city, String state, String zip, String country) {
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
    }

    public ReviewAutopaylistItemModel() {
    }

    protected ReviewAutopaylistItemModel(Parcel in) {
        // Read before the strings because writeToParcel writes it first. A new field must be added
        // at the same position in both methods.
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        label = in.readString();
        value = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        country = in.readString();
    }

    public static final Creator<ReviewAutopaylistItemModel> CREATOR = new Creator<ReviewAutopaylistItemModel>() {
        @Override
        public ReviewAutopaylistItemModel createFromParcel(Parcel in) {
            return new ReviewAutopaylistItemModel(in);
        }

        @Override
        public ReviewAutopaylistItemModel[] newArray(int size) {
            return new ReviewAutopaylistItemModel[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(businessError, flags);
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(country);
    }
}
