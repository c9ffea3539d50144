/*
 * Holds a card nickname value with its label, description and an image name, and parcels all four
 * as strings. The image name comes first in both writeToParcel and the Parcel constructor, ahead
 * of value, label and description, so any change to the order must be made in both places.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardNickName implements Parcelable {
    public static final Creator<CreditCardNickName> CREATOR = new Creator<CreditCardNickName>() {
        @Override
        public CreditCardNickName createFromParcel(Parcel in) {
            return new CreditCardNickName(in);
        }

        @Override
        public CreditCardNickName[] newArray(int size) {
            return new CreditCardNickName[size];
        }
    };

    private String value;
    private String label;
    private String description;

    private String imageName;

    public CreditCardNickName(String value, String label, String description, String imageName) {
        this.imageName = imageName;
        this.value = value;
        this.label = label;
        this.description = description;
    }

    /**
     * The read order follows the write order, with imageName first, not the order of the
     * constructor's parameters.
     */
    private CreditCardNickName(Parcel in) {
        imageName = in.readString();
        value = in.readString();
        label = in.readString();
        description = in.readString();
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageName);
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(description);
    }
}
