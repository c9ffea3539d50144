/*
 * Holds eight strings (two labels, a title, an image name, a nickname, a card number, a message
 * and a hint) and carries them through an Android Parcel. Every field except cvcHint is final and
 * fixed by the constructor. cvcHint is set afterwards through setCvcHint and travels in the parcel
 * with the rest.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateCvcLabels implements Parcelable {

    private final String cvcLabel;
    private final String title;
    private final String imageName;
    private final String nickName;
    /**
     * cvcLabel and cvvLabel are separate values with separate getters, and neither falls back to
     * the other.
     */
    private final String cvvLabel;
    private final String cardNumber;
    /**
     * This is the only non-final field and is not a constructor argument. It is null until
     * setCvcHint is called or a parcel supplies a value.
     */
    private String cvcHint;
    private final String message;

    public ValidateCvcLabels(String cvcLabel, String title, String imageName, String nickName, String cvvLabel, String cardNumber, String message) {
        this.cvcLabel = cvcLabel;
        this.title = title;
        this.imageName = imageName;
        this.nickName = nickName;
        this.cvvLabel = cvvLabel;
        this.cardNumber = cardNumber;
        this.message = message;
    }

    protected ValidateCvcLabels(Parcel in) {
        cvcLabel = in.readString();
        title = in.readString();
        imageName = in.readString();
        nickName = in.readString();
        cvvLabel = in.readString();
        cardNumber = in.readString();
        // cvcHint is seventh, between cardNumber and message, in both this constructor and
        // writeToParcel. Moving it on only one side puts the hint into message and the message
        // into the hint.
        cvcHint = in.readString();
        message = in.readString();
    }

    public static final Creator<ValidateCvcLabels> CREATOR = new Creator<ValidateCvcLabels>() {
        @Override
        public ValidateCvcLabels createFromParcel(Parcel in) {
            return new ValidateCvcLabels(in);
        }

        @Override
        public ValidateCvcLabels[] newArray(int size) {
            return new ValidateCvcLabels[size];
        }
    };

    public String getCvcLabel() {
        return cvcLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getImageName() {
        return imageName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCvvLabel() {
        return cvvLabel;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Can be called after construction or after rebuilding from a parcel. The next writeToParcel
     * writes the new value.
     */
    public void setCvcHint(String cvcHint) {
        this.cvcHint = cvcHint;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cvcLabel);
        dest.writeString(title);
        dest.writeString(imageName);
        dest.writeString(nickName);
        dest.writeString(cvvLabel);
        dest.writeString(cardNumber);
        dest.writeString(cvcHint);
        dest.writeString(message);
    }
}
