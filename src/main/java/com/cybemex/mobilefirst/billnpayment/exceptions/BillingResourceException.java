/*
 * A checked billing exception that can be placed in a Parcel. Nothing is written or read, so the
 * message and cause are lost: a rebuilt instance is empty.
 */
package com.cybemex.mobilefirst.billnpayment.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

public class BillingResourceException extends Exception implements Parcelable {

    /**
     * The parcel is ignored and no fields are restored.
     */
    protected BillingResourceException(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The Android Parcelable contract requires this CREATOR to rebuild instances.
     */
    public static final Creator<BillingResourceException> CREATOR = new Creator<BillingResourceException>() {
        @Override
        public BillingResourceException createFromParcel(Parcel in) {
            return new BillingResourceException(in);
        }

        @Override
        public BillingResourceException[] newArray(int size) {
            return new BillingResourceException[size];
        }
    };
}
