/*
 * Carries per-field error messages for the attendee form (first and last name, email, phone,
 * address, city, state, zip) and parcels them as eight strings in a fixed order. Seven messages
 * come through the constructor. The zip message is supplied only through setZipError, so it is
 * null until that call. A Parcel stores the fields by position with no names, so writeToParcel and
 * the Parcel constructor must list them in the same sequence.
 */
package com.cybemex.mobilefirst.loyalty.models.sendTicket;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendeeInfoErrorMap implements Parcelable {
    private String firstNameError;
    private String lastNameError;
    private String emailError;
    private String phoneError;
    private String addressError;
    private String cityError;
    private String stateError;
    private String zipError;

    /**
     * zipError is not a parameter here and stays null. Call setZipError afterwards if a zip
     * message is needed.
     */
    public AttendeeInfoErrorMap(String firstNameError, String lastNameError, String emailError, String phoneError, String addressError, String cityError, String stateError) {
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.emailError = emailError;
        this.phoneError = phoneError;
        this.addressError = addressError;
        this.cityError = cityError;
        this.stateError = stateError;
    }

    public String getZipError() {
        return zipError;
    }

    /**
     * This is the class's only mutator. A value set here is written to the parcel as the eighth
     * string.
     */
    public void setZipError(String zipError) {
        this.zipError = zipError;
    }

    public String getFirstNameError() {
        return firstNameError;
    }

    public String getLastNameError() {
        return lastNameError;
    }

    public String getEmailError() {
        return emailError;
    }

    public String getPhoneError() {
        return phoneError;
    }

    public String getAddressError() {
        return addressError;
    }

    public String getCityError() {
        return cityError;
    }

    public String getStateError() {
        return stateError;
    }

    protected AttendeeInfoErrorMap(Parcel in) {
        // Strings are read back in write order. A null written by writeString comes back as null,
        // so missing messages survive the round trip.
        firstNameError = in.readString();
        lastNameError = in.readString();
        emailError = in.readString();
        phoneError = in.readString();
        addressError = in.readString();
        cityError = in.readString();
        stateError = in.readString();
        zipError = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. For example, inserting a new field before
        // emailError would shift every later read by one.
        dest.writeString(firstNameError);
        dest.writeString(lastNameError);
        dest.writeString(emailError);
        dest.writeString(phoneError);
        dest.writeString(addressError);
        dest.writeString(cityError);
        dest.writeString(stateError);
        dest.writeString(zipError);
    }

    public static final Creator<AttendeeInfoErrorMap> CREATOR = new Creator<AttendeeInfoErrorMap>() {
        @Override
        public AttendeeInfoErrorMap createFromParcel(Parcel in) {
            return new AttendeeInfoErrorMap(in);
        }

        @Override
        public AttendeeInfoErrorMap[] newArray(int size) {
            return new AttendeeInfoErrorMap[size];
        }
    };
}
