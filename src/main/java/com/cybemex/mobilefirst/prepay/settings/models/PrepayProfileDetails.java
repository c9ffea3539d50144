/*
 * Value object for a user's profile entries (nickname, email, phone numbers, city, state, zip)
 * with per-field validity checks, value equality and Parcel support. The seven-argument
 * constructor fills every field except secondaryPhone, which is set by setSecondaryPhone or
 * restored from a Parcel. Each is...Valid method tests one field. equals and hashCode use the same
 * eight fields, and writeToParcel and the Parcel constructor move all eight strings in one fixed
 * order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PrepayProfileDetails implements Parcelable {

    String nickName;
    String email;
    String phoneNumber;
    String alternatePhone;
    String secondaryPhone;
    String city;
    String state;
    /**
     * CREATOR sits among the fields but is static; the order that matters is the Parcel write and
     * read order below.
     */
    public static final Creator<PrepayProfileDetails> CREATOR = new Creator<PrepayProfileDetails>() {
        @Override
        public PrepayProfileDetails createFromParcel(Parcel in) {
            return new PrepayProfileDetails(in);
        }

        @Override
        public PrepayProfileDetails[] newArray(int size) {
            return new PrepayProfileDetails[size];
        }
    };
    String zipCode;

    /**
     * Arguments are stored as given, with no validation; the is...Valid methods check them later
     * on demand.
     */
    public PrepayProfileDetails(String nickName, String email, String phoneNumber, String alternatePhone, String city,
            String state, String zipCode) {
        this.nickName = nickName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.alternatePhone = alternatePhone;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAlternatePhone() {
        return alternatePhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(email);
        dest.writeString(phoneNumber);
        dest.writeString(alternatePhone);
        // secondaryPhone is fifth in both this write and the constructor's read, so it travels
        // even though no constructor argument sets it.
        dest.writeString(secondaryPhone);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
    }

    protected PrepayProfileDetails(Parcel in) {
        nickName = in.readString();
        email = in.readString();
        phoneNumber = in.readString();
        alternatePhone = in.readString();
        secondaryPhone = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
    }

    /**
     * Whether zip, email and nickname are valid is decided wholly by ValidationUtils; these
     * methods add no null check of their own.
     */
    public boolean isZipCodeValid() {
        return ValidationUtils.isValidZipCode(zipCode);
    }

    public boolean isEmailValid() {
        return ValidationUtils.isValidEmail(email);
    }

    public boolean isNickNameValid() {
        return ValidationUtils.isValidNickName(nickName);
    }

    // A valid phone number is exactly ten digits.
    public boolean isPhoneNumberValid() {
        // If CommonUtils.checkNullOrEmptyString reports true the result is false before the regex
        // runs; otherwise the whole string must match, so 5551234567 passes while 555-123-4567 and
        // 55512345678 fail.
        return CommonUtils.checkNullOrEmptyString(phoneNumber) ? false : phoneNumber.matches("^([0-9]){10}$");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Exact class comparison means an instance of a subclass never equals a
        // PrepayProfileDetails, even with the same field values.
        if (obj.getClass() != getClass()) {
            return false;
        }

        PrepayProfileDetails rhs = (PrepayProfileDetails) obj;
        // All eight fields take part, secondaryPhone included; hashCode appends the same eight in
        // the same order, and a field added to one must be added to the other so equal objects
        // keep equal hashes.
        return new EqualsBuilder().append(this.phoneNumber, rhs.phoneNumber).append(this.alternatePhone,
                rhs.alternatePhone).append(this.secondaryPhone, rhs.secondaryPhone).append(this.city, rhs.city).append(this.email,
                rhs.email).append(this.nickName, rhs.nickName).append(this.state, rhs.state).append(this.zipCode, rhs.zipCode)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.phoneNumber).append(this.alternatePhone).append(
                this.secondaryPhone).append(this.city).append(this.email).append(this.nickName).append(this.state).append(this.zipCode)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
