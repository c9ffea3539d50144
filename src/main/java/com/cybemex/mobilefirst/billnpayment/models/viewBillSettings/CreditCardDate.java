/*
 * Pairs a date string with separate CreditCardYear and CreditCardMonth parts and parcels them as
 * the string, then year, then month. The Parcel constructor reads the same order, and each nested
 * part is located through its own class loader.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardDate implements Parcelable {
    public static final Creator<CreditCardDate> CREATOR = new Creator<CreditCardDate>() {
        @Override
        public CreditCardDate createFromParcel(Parcel in) {
            return new CreditCardDate(in);
        }

        @Override
        public CreditCardDate[] newArray(int size) {
            return new CreditCardDate[size];
        }
    };

    private String value;
    private CreditCardYear year;
    private CreditCardMonth month;

    public CreditCardDate(String value, CreditCardYear year, CreditCardMonth month) {
        this.value = value;
        this.year = year;
        this.month = month;
    }

    private CreditCardDate(Parcel in) {
        value = in.readString();
        // Year precedes month here because writeToParcel writes them in that order.
        year = in.readParcelable(CreditCardYear.class.getClassLoader());
        month = in.readParcelable(CreditCardMonth.class.getClassLoader());
    }

    public String getValue() {
        return value;
    }

    public CreditCardYear getYear() {
        return year;
    }

    public CreditCardMonth getMonth() {
        return month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeParcelable(year, flags);
        dest.writeParcelable(month, flags);
    }
}
