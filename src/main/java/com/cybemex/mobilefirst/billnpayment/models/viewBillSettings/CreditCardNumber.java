/*
 * Holds one card-number entry as four strings (value, label, expiration, disable) and passes it
 * between Android components as a Parcelable. CREATOR rebuilds it through the private Parcel
 * constructor, which must read the strings in the same order that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardNumber implements Parcelable {
    public static final Parcelable.Creator<CreditCardNumber> CREATOR = new Parcelable.Creator<CreditCardNumber>() {
        @Override
        public CreditCardNumber createFromParcel(Parcel src) {
            // Delegates to the private constructor, so only the CREATOR path can build an instance
            // from a parcel.
            return new CreditCardNumber(src);
        }

        @Override
        public CreditCardNumber[] newArray(int size) {
            return new CreditCardNumber[size];
        }
    };

    private String value;
    private String label;
    private String expiration;
    /**
     * Stored as a plain string and never interpreted by this class.
     */
    private String disable;

    public CreditCardNumber(String value, String label, String expiration, String disable) {
        this.value = value;
        this.label = label;
        this.expiration = expiration;
        this.disable = disable;
    }

    private CreditCardNumber(Parcel src) {
        value = src.readString();
        label = src.readString();
        expiration = src.readString();
        disable = src.readString();
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getDisable() {
        return disable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (value, label, expiration, disable) is the parcel layout. Changing it without
        // changing the Parcel constructor makes the receiver get fields swapped.
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(expiration);
        dest.writeString(disable);
    }
}
