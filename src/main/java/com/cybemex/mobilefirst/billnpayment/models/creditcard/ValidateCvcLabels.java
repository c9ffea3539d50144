/*
 * Holds the texts and image references shown on the CVC validation screen, plus a cardCode field
 * for the code being entered. Seven fields are fixed at construction. cardCode is the only mutable
 * field, and it stays null until setCardCode is called. All eight strings are parcelled in
 * declaration order, so a cardCode that has been set survives a Parcel round trip.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateCvcLabels implements Parcelable {

    private final String cardType;

    private final String title;

    private final String imageName;

    private final String nickName;

    private final String cardName;

    private final String cardNumber;

    /**
     * This field is not final, and the public constructor leaves it null. Only setCardCode changes
     * it.
     */
    private String cardCode;

    private final String imageURL;

    public ValidateCvcLabels(String cardType, String title, String imageName, String nickName,
                             String cardName, String cardNumber, String imageURL) {
        this.cardType = cardType;
        this.title = title;
        this.imageName = imageName;
        this.nickName = nickName;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.imageURL = imageURL;
    }

    /**
     * The eight strings are read in the same order writeToParcel writes them, with cardCode
     * seventh, between cardNumber and imageURL.
     */
    protected ValidateCvcLabels(Parcel in) {
        this.cardType = in.readString();
        this.title = in.readString();
        this.imageName = in.readString();
        this.nickName = in.readString();
        this.cardName = in.readString();
        this.cardNumber = in.readString();
        this.cardCode = in.readString();
        this.imageURL = in.readString();
    }


    public String getCardType() {
        return cardType;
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

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardCode() {
        return cardCode;
    }

    /**
     * Setting the code here also changes what writeToParcel carries, because cardCode is written
     * along with the display strings.
     */
    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardType);
        dest.writeString(this.title);
        dest.writeString(this.imageName);
        dest.writeString(this.nickName);
        dest.writeString(this.cardName);
        dest.writeString(this.cardNumber);
        // This is written even while still null, because Parcel.writeString accepts null and
        // readString then returns null.
        dest.writeString(this.cardCode);
        dest.writeString(this.imageURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the labels, including any cardCode already set, through the protected Parcel
     * constructor.
     */
    public static final Creator<ValidateCvcLabels> CREATOR = new Creator<ValidateCvcLabels>() {
        @Override
        public ValidateCvcLabels createFromParcel(Parcel source) {
            return new ValidateCvcLabels(source);
        }

        @Override
        public ValidateCvcLabels[] newArray(int size) {
            return new ValidateCvcLabels[size];
        }
    };
}
