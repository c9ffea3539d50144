/*
 * Represents a gift card as a payment method, holding a PIN and a card number as strings.
 * Validation is handed to ValidationUtils, and isValid passes only when both the PIN check and the
 * card-number check pass. Parceling writes the PIN and then the card number, and the private
 * Parcel constructor reads them in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ValidationUtils;

public final class GiftCard extends PaymentMethod {
    private final String pin;
    private final String cardNumber;

    public GiftCard(final String pin,
                    final String cardNumber) {
        super();
        this.pin = pin;
        this.cardNumber = cardNumber;
    }

    /**
     * Reads only the two strings that writeToParcel writes, in the same order.
     */
    private GiftCard(Parcel in) {
        pin = in.readString();
        cardNumber = in.readString();
    }

    public String getPin() {
        return pin;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pin);
        dest.writeString(cardNumber);
    }

    public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
        @Override
        public GiftCard createFromParcel(Parcel in) {
            return new GiftCard(in);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
    public boolean hasValidPin() {
        return ValidationUtils.isValidGiftCardPIN(pin);
    }
    public boolean hasValidCardNumber() {
        return ValidationUtils.isValidGiftCardNumber(cardNumber);
    }

    /**
     * Short-circuits: if the PIN check fails, the card number is never checked.
     */
    public boolean isValid() {
        return hasValidPin() && hasValidCardNumber();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
