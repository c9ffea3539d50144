/*
 * Carries the display text for the add-gift-card screen: heading, title, PIN and card-number
 * labels, an image name and two extra messages. The five constructor-supplied fields are final,
 * while message and secondaryMessage start null and are filled by setters afterwards. The whole
 * object is written to and rebuilt from a Parcel, so the field order in writeToParcel and in the
 * Parcel constructor must stay identical.
 */
package com.cybemex.mobilefirst.billnpayment.models.giftcard;

import android.os.Parcel;
import android.os.Parcelable;

public class AddGiftCardLabels implements Parcelable {

    private final String screenHeading;
    private final String cardNumber;
    private final String pin;
    private final String title;
    private final String imageName;

    /**
     * The public constructor does not set this or secondaryMessage, so both remain null until
     * their setters run; Parcel.writeString and readString carry a null through as null.
     */
    private String message;
    private String secondaryMessage;

    /**
     * The argument order here (heading, title, pin, cardNumber, imageName) differs from the field
     * declaration order, so callers must follow the parameter list, not the fields.
     */
    public AddGiftCardLabels(String screenHeading, String title, String pin,
                             String cardNumber, String imageName) {
        this.screenHeading = screenHeading;
        this.title = title;
        this.pin = pin;
        this.cardNumber = cardNumber;
        this.imageName = imageName;
    }

    /**
     * Reads all seven strings in the order writeToParcel writes them: heading, title, PIN, card
     * number, image name, message, secondary message.
     */
    protected AddGiftCardLabels(Parcel in) {
        this.screenHeading = in.readString();
        this.title = in.readString();
        this.pin = in.readString();
        this.cardNumber = in.readString();
        this.imageName = in.readString();
        this.message = in.readString();
        this.secondaryMessage = in.readString();
    }

    public static final Creator<AddGiftCardLabels> CREATOR = new Creator<AddGiftCardLabels>() {
        @Override
        public AddGiftCardLabels createFromParcel(Parcel in) {
            return new AddGiftCardLabels(in);
        }

        @Override
        public AddGiftCardLabels[] newArray(int size) {
            return new AddGiftCardLabels[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSecondaryMessage() {
        return secondaryMessage;
    }

    public void setSecondaryMessage(String secondaryMessage) {
        this.secondaryMessage = secondaryMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getPin() {
        return pin;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenHeading);
        dest.writeString(this.title);
        dest.writeString(this.pin);
        dest.writeString(this.cardNumber);
        dest.writeString(this.imageName);
        dest.writeString(this.message);
        dest.writeString(this.secondaryMessage);
    }
}
