/*
 * Gift-card payment method carrying a PIN and a card number, built only from a Parcel through
 * CREATOR. writeToParcel writes the PIN and then the number, the same order that the private
 * constructor reads them.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public final class GiftCard extends PaymentMethod {

    /**
     * Both fields are final and set only in the Parcel constructor, so an instance never changes
     * after it is read.
     */
    private final String pin;
    private final String cardNumber;

    private GiftCard(Parcel parcel) {
        pin = parcel.readString();
        cardNumber = parcel.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GiftCard> CREATOR = new Parcelable.Creator<GiftCard>() {

        @Override
        public GiftCard createFromParcel(Parcel source) {
            return new GiftCard(source);
        }

        @Override
        public GiftCard[] newArray(int size) {
            return new GiftCard[size];
        }
    };
}
