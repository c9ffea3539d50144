/*
 * Carries five strings named for card number, ZIP code and expiration date, values and labels,
 * across a Parcel. Its only constructor reads a Parcel, so every instance comes through CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class CardInfoLabels implements Parcelable {

    private final String cardNumber;
    private final String cardNumberLabel;
    private final String zipCodeLabel;
    private final String expirationDateLabel;
    private final String zipCode;

    /**
     * Reads in the same order writeToParcel writes: card number, its label, ZIP label, expiration
     * label, ZIP code. The two ZIP fields are not adjacent, so reordering one side alone would mix
     * them up.
     */
    protected CardInfoLabels(Parcel in) {
        cardNumber = in.readString();
        cardNumberLabel = in.readString();
        zipCodeLabel = in.readString();
        expirationDateLabel = in.readString();
        zipCode = in.readString();
    }

    public static final Creator<CardInfoLabels> CREATOR = new Creator<CardInfoLabels>() {
        @Override
        public CardInfoLabels createFromParcel(Parcel in) {
            return new CardInfoLabels(in);
        }

        @Override
        public CardInfoLabels[] newArray(int size) {
            return new CardInfoLabels[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardNumberLabel);
        dest.writeString(zipCodeLabel);
        dest.writeString(expirationDateLabel);
        dest.writeString(zipCode);
    }
}
