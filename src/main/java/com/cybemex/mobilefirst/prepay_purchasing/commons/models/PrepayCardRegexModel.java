/*
 * Carries four regular-expression strings for the card number, CVV, expiry and PIN fields, and
 * makes them passable between Android components as a Parcelable. The Parcel constructor reads the
 * strings in exactly the order writeToParcel writes them: card number, CVV, expiry, PIN. Adding or
 * reordering a field means changing both methods together.
 */
package com.cybemex.mobilefirst.prepay_purchasing.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayCardRegexModel implements Parcelable {

    /**
     * These fields are package-private and not final, so other classes in this package can change
     * them after construction.
     */
    String cardNumberRegex;
    String cvvRegex;
    String expiryRegex;
    String pinRegex;


    /**
     * Called by CREATOR.createFromParcel; a null string written by writeString is read back as
     * null.
     */
    protected PrepayCardRegexModel(Parcel in) {
        cardNumberRegex = in.readString();
        cvvRegex = in.readString();
        expiryRegex = in.readString();
        pinRegex = in.readString();
    }

    public static final Creator<PrepayCardRegexModel> CREATOR = new Creator<PrepayCardRegexModel>() {
        @Override
        public PrepayCardRegexModel createFromParcel(Parcel in) {
            return new PrepayCardRegexModel(in);
        }

        @Override
        public PrepayCardRegexModel[] newArray(int size) {
            return new PrepayCardRegexModel[size];
        }
    };

    public PrepayCardRegexModel(
            String cardNumberRegex,
            String cvvRegex,
            String expiryRegex,
            String pinRegex) {
        this.cardNumberRegex = cardNumberRegex;
        this.cvvRegex = cvvRegex;
        this.expiryRegex = expiryRegex;
        this.pinRegex = pinRegex;
    }

    public String getCardNumberRegex() {
        return cardNumberRegex;
    }

    public String getCvvRegex() {
        return cvvRegex;
    }

    public String getExpiryRegex() {
        return expiryRegex;
    }

    public String getPinRegex() {
        return pinRegex;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cardNumberRegex);
        parcel.writeString(cvvRegex);
        parcel.writeString(expiryRegex);
        parcel.writeString(pinRegex);
    }
}
