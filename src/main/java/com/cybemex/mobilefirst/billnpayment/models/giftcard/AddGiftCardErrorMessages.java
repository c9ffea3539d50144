/*
 * Holds two error strings for the add-gift-card form, one for the card number and one for the PIN,
 * and carries them between Android components as a Parcelable. Both fields are final and set once,
 * either by the public constructor or by the Parcel constructor that CREATOR calls.
 */
package com.cybemex.mobilefirst.billnpayment.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

public class AddGiftCardErrorMessages implements Parcelable {

    private final String pin;
    private final String cardNumber;


    public AddGiftCardErrorMessages(String pin, String cardNumber) {
        this.pin = pin;
        this.cardNumber = cardNumber;
    }

    /**
     * Reads the card number before the PIN, matching writeToParcel; swapping either order would
     * exchange the two messages after unparcelling.
     */
    protected AddGiftCardErrorMessages(Parcel in) {
        this.cardNumber = in.readString();
        this.pin = in.readString();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPin() {
        return pin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(pin);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddGiftCardErrorMessages> CREATOR = new Creator<AddGiftCardErrorMessages>() {
        @Override
        public AddGiftCardErrorMessages createFromParcel(Parcel in) {
            return new AddGiftCardErrorMessages(in);
        }

        @Override
        public AddGiftCardErrorMessages[] newArray(int size) {
            return new AddGiftCardErrorMessages[size];
        }
    };
}
