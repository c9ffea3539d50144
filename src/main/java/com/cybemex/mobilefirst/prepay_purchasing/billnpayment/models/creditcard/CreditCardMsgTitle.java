/*
 * Holds a message, a title, a subtitle and a dismissible flag, and carries them through an Android
 * Parcel in a fixed order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class CreditCardMsgTitle implements Parcelable {

    private final String message;
    private final String title;
    private final boolean dismissible;
    private final String subtitle;

    public CreditCardMsgTitle(String message, String title, boolean dismissible, String subtitle) {
        this.message = message;
        this.title = title;
        this.dismissible = dismissible;
        this.subtitle = subtitle;
    }

    protected CreditCardMsgTitle(Parcel in) {
        message = in.readString();
        title = in.readString();
        // The flag goes through ParcelableExtensor.read, which must stay paired with the
        // ParcelableExtensor.write call in writeToParcel because both sides have to agree on how
        // the boolean is encoded.
        dismissible = ParcelableExtensor.read(in);
        subtitle = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is message, title, dismissible, subtitle. It must match the Parcel
        // constructor exactly, or the subtitle and the flag are read from the wrong positions.
        dest.writeString(message);
        dest.writeString(title);
        ParcelableExtensor.write(dest, dismissible);
        dest.writeString(subtitle);
    }

    public static final Creator<CreditCardMsgTitle> CREATOR = new Creator<CreditCardMsgTitle>() {
        @Override
        public CreditCardMsgTitle createFromParcel(Parcel in) {
            return new CreditCardMsgTitle(in);
        }

        @Override
        public CreditCardMsgTitle[] newArray(int size) {
            return new CreditCardMsgTitle[size];
        }
    };
}
