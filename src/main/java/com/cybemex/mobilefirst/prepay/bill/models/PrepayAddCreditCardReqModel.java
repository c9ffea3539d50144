/*
 * Collects the fields of a new-card request (card number, expiry, name, billing address, email,
 * security code, nickname and flags) and carries them between components as a Parcelable. Most
 * strings have a getter and setter pair. securityCode, nickname, defaultCard and saveToProfile are
 * assigned only by the Parcel constructor. The order used by writeToParcel and the Parcel
 * constructor is fixed, so the two must change together.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayAddCreditCardReqModel implements Parcelable {

    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String nickname;
    private String firstName;
    private String zipCode;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String country;
    private String emailAddress;
    private String securityCode;
    private boolean saveToProfile;
    private boolean defaultCard;
    private boolean autoRenew;

    /**
     * Every field stays null or false until the setters run.
     */
    public PrepayAddCreditCardReqModel() {
    }

    /**
     * The read order differs from the declaration order: defaultCard sits between emailAddress and
     * securityCode, and nickname comes last. Reading in any other order would shift every later
     * value.
     */
    protected PrepayAddCreditCardReqModel(Parcel in) {
        cardNumber = in.readString();
        expirationMonth = in.readString();
        expirationYear = in.readString();
        firstName = in.readString();
        zipCode = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        country = in.readString();
        emailAddress = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero value reads back as
        // true.
        defaultCard = in.readInt()!= 0;
        securityCode = in.readString();
        saveToProfile = in.readInt() != 0;
        nickname = in.readString();
    }

    public static final Creator<PrepayAddCreditCardReqModel> CREATOR = new Creator<PrepayAddCreditCardReqModel>() {
        @Override
        public PrepayAddCreditCardReqModel createFromParcel(Parcel in) {
            return new PrepayAddCreditCardReqModel(in);
        }

        @Override
        public PrepayAddCreditCardReqModel[] newArray(int size) {
            return new PrepayAddCreditCardReqModel[size];
        }
    };

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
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


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Boxes the primitive, so the result is never null. It is false unless the value arrived
     * through a parcel carrying a nonzero int.
     */
    public Boolean getDefaultCard() {
        return Boolean.valueOf(defaultCard);
    }

    /**
     * Assigned only from a parcel, so this is null for instances built with the public
     * constructor.
     */
    public String getSecurityCode() {
        return securityCode;
    }

    /**
     * Uses the same boxing as getDefaultCard; it is true only when the parcelled int was nonzero.
     */
    public Boolean getSaveToProfile() {
        return Boolean.valueOf(saveToProfile);
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(expirationMonth);
        dest.writeString(expirationYear);
        dest.writeString(firstName);
        dest.writeString(zipCode);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(emailAddress);
        // These two int writes must keep the same positions as the reads of defaultCard and
        // saveToProfile in the Parcel constructor.
        dest.writeInt(defaultCard ? 1 : 0);
        dest.writeString(securityCode);
        dest.writeInt(saveToProfile ? 1 : 0);
        // nickname is written last, after the flags, not where the field is declared.
        dest.writeString(nickname);
    }
}
