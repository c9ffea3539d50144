/*
 * Carries five error strings for the add-card form, a title and four per-field messages, across a
 * Parcel. Its only constructor takes a Parcel, so every instance comes from CREATOR, and the
 * fields cannot change afterwards.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCreditCardErrorMessages implements Parcelable {

    private final String errorTitle;
    private final String cardNumber;
    private final String zipCode;
    private final String nickName;
    private final String expirationDate;

    /**
     * Reads the strings in the order writeToParcel writes them: title, card number, ZIP code,
     * nickname, expiration date. Reordering one side alone would swap the messages.
     */
    protected AddCreditCardErrorMessages(Parcel in) {
        errorTitle = in.readString();
        cardNumber = in.readString();
        zipCode = in.readString();
        nickName = in.readString();
        expirationDate = in.readString();
    }

    public static final Creator<AddCreditCardErrorMessages> CREATOR = new Creator<AddCreditCardErrorMessages>() {
        @Override
        public AddCreditCardErrorMessages createFromParcel(Parcel in) {
            return new AddCreditCardErrorMessages(in);
        }

        @Override
        public AddCreditCardErrorMessages[] newArray(int size) {
            return new AddCreditCardErrorMessages[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorTitle);
        dest.writeString(cardNumber);
        dest.writeString(zipCode);
        dest.writeString(nickName);
        dest.writeString(expirationDate);
    }
}
