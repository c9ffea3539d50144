/*
 * Holds a billing zip-code field as three strings (value, label, zipCode) and makes it Parcelable,
 * so it can travel in a Bundle or an Intent.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardZipCode implements Parcelable {

    public static final Parcelable.Creator<CreditCardZipCode> CREATOR = new Parcelable.Creator<CreditCardZipCode>() {
        @Override
        public CreditCardZipCode createFromParcel(Parcel src) {
            return new CreditCardZipCode(src);
        }

        @Override
        public CreditCardZipCode[] newArray(int size) {
            return new CreditCardZipCode[size];
        }
    };
    private String value;
    private String label;
    private String zipCode;

    public CreditCardZipCode(String value, String label, String zipCode) {
        this.value = value;
        this.label = label;
        this.zipCode = zipCode;
    }

    /**
     * Reads value, label and zipCode in the order writeToParcel writes them, so both methods must
     * change together.
     */
    private CreditCardZipCode(Parcel src) {
        value = src.readString();
        label = src.readString();
        zipCode = src.readString();
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Returns 0 because only strings are written and there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(zipCode);
    }
}
