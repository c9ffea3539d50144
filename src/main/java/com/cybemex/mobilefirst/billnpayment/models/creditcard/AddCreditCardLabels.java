/*
 * Carries the add-card screen's labels, a nested CardInfoLabels group plus four strings, across a
 * Parcel. Every instance is built through CREATOR, since the only constructor reads a Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCreditCardLabels implements Parcelable {

    private final CardInfoLabels cardInfoLabels;
    private final String nickName;
    private final String buttonLabel;
    private final String title;
    private final String screenHeading;

    /**
     * The nested labels are read first because writeToParcel writes them first. The four strings
     * then follow as nickname, button label, title and screen heading.
     */
    protected AddCreditCardLabels(Parcel in) {
        cardInfoLabels = in.readParcelable(CardInfoLabels.class.getClassLoader());
        nickName = in.readString();
        buttonLabel = in.readString();
        title = in.readString();
        screenHeading = in.readString();
    }

    public static final Creator<AddCreditCardLabels> CREATOR = new Creator<AddCreditCardLabels>() {
        @Override
        public AddCreditCardLabels createFromParcel(Parcel in) {
            return new AddCreditCardLabels(in);
        }

        @Override
        public AddCreditCardLabels[] newArray(int size) {
            return new AddCreditCardLabels[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null CardInfoLabels is written as null and comes back as null in the Parcel
        // constructor.
        dest.writeParcelable(cardInfoLabels, flags);
        dest.writeString(nickName);
        dest.writeString(buttonLabel);
        dest.writeString(title);
        dest.writeString(screenHeading);
    }
}
