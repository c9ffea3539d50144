/*
 * Holds an order reference number, an enabled flag and a production flag, all set by the public
 * constructor and read through getters. It implements Parcelable, and its CREATOR rebuilds
 * instances through the package-private Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

public class KountControl implements Parcelable {

    private String orderReferenceNumber;
    private boolean kountEnabled;
    private boolean isProduction;

    /**
     * The values are stored as given with no check, so a null order reference number stays null.
     */
    public KountControl(String orderReferenceNumber, boolean kountEnabled, boolean isProduction) {
        this.orderReferenceNumber = orderReferenceNumber;
        this.kountEnabled = kountEnabled;
        this.isProduction = isProduction;
    }

    KountControl(Parcel in) {
    }

    public boolean isProduction() {
        return isProduction;
    }

    public String getOrderReferenceNumber() {
        return orderReferenceNumber;
    }

    public boolean getKountEnabled() {
        return kountEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<KountControl> CREATOR = new Creator<KountControl>() {
        @Override
        public KountControl createFromParcel(Parcel in) {
            return new KountControl(in);
        }

        @Override
        public KountControl[] newArray(int size) {
            return new KountControl[size];
        }
    };
}
