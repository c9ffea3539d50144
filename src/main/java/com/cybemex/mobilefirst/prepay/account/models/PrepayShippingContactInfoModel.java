/*
 * Holds the contact section of a shipping details page: a title and two value and label pairs. It
 * carries them through a Parcel in the fixed order title, phone number, its label, email, its
 * label.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contact section of an order's shipping details page: phone number and email with their labels. Null values stay null through a Parcel.
 */
public class PrepayShippingContactInfoModel implements Parcelable {

    private String title;
    private String phoneNumber;
    private String phoneNumberLabel;
    private String email;
    /**
     * Label for the email value. Its name differs from the email field, but it is written and read
     * right after email.
     */
    private String emailAddressLabel;

    /**
     * Empty constructor for filling the section through setters. All five fields start null.
     */
    public PrepayShippingContactInfoModel() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them.
     */
    protected PrepayShippingContactInfoModel(Parcel in) {
        // Same order as writeToParcel. A Parcel stores values by position, so reordering one side
        // would swap the phone and email values without any error.
        title = in.readString();
        phoneNumber = in.readString();
        phoneNumberLabel = in.readString();
        email = in.readString();
        emailAddressLabel = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumberLabel() {
        return phoneNumberLabel;
    }

    public void setPhoneNumberLabel(String phoneNumberLabel) {
        this.phoneNumberLabel = phoneNumberLabel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailAddressLabel() {
        return emailAddressLabel;
    }

    public void setEmailAddressLabel(String emailAddressLabel) {
        this.emailAddressLabel = emailAddressLabel;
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
        dest.writeString(title);
        dest.writeString(phoneNumber);
        dest.writeString(phoneNumberLabel);
        dest.writeString(email);
        dest.writeString(emailAddressLabel);
    }

    /**
     * Public static CREATOR that Android looks up by reflection when it rebuilds the section from
     * a Parcel.
     */
    public static final Parcelable.Creator<PrepayShippingContactInfoModel> CREATOR = new Parcelable.Creator<PrepayShippingContactInfoModel>() {
        @Override
        public PrepayShippingContactInfoModel createFromParcel(Parcel source) {
            return new PrepayShippingContactInfoModel(source);
        }

        @Override
        public PrepayShippingContactInfoModel[] newArray(int size) {
            return new PrepayShippingContactInfoModel[size];
        }
    };
}
