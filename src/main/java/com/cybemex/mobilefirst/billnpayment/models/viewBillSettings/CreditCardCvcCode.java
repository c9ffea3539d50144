/*
 * Holds a card security code value together with its label and description strings. It parcels
 * them as three strings in the order value, label, description. The private Parcel constructor,
 * reached only through CREATOR, reads them back in that order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardCvcCode implements Parcelable{
    /**
     * The fully qualified names all refer to this same class.
     */
    public static final Creator<com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode> CREATOR = new Creator<com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode>() {
        @Override
        public com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode createFromParcel(Parcel in) {
            return new com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode(in);
        }

        @Override
        public com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode[] newArray(int size) {
            return new com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.CreditCardCvcCode[size];
        }
    };

    private String value;
    private String label;
    private String description;

    public CreditCardCvcCode(String value, String label, String description) {
        this.value = value;
        this.label = label;
        this.description = description;
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR.
     */
    private CreditCardCvcCode(Parcel in) {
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
        dest.writeString(value);
        dest.writeString(label);
        dest.writeString(description);
    }
}
