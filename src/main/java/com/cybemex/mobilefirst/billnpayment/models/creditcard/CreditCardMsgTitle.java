/*
 * Holds a message, title, footer and dismissible flag for the add-card page and carries them
 * across a Parcel. All four are final and set once, either by the public constructor or from a
 * Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class CreditCardMsgTitle implements Parcelable {

    private final String message;
    private final String title;
    private final String footer;
    private final boolean dismissible;

    /**
     * The argument order is message, title, dismissible, footer, not the field order. The Parcel
     * uses this same argument order.
     */
    public CreditCardMsgTitle(String message, String title, boolean dismissible, String footer) {
        this.message = message;
        this.title = title;
        this.dismissible = dismissible;
        this.footer = footer;
    }

    protected CreditCardMsgTitle(Parcel in) {
        message = in.readString();
        title = in.readString();
        // The flag is read through ParcelableExtensor between title and footer, mirroring
        // writeToParcel, so the footer is the last value read.
        dismissible = ParcelableExtensor.read(in);
        footer = in.readString();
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

    public boolean isDismissible() {
        return dismissible;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getFooter() {
        return footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(title);
        ParcelableExtensor.write(dest, dismissible);
        dest.writeString(footer);
    }
}
