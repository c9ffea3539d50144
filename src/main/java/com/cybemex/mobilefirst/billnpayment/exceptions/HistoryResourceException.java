/*
 * A checked history exception that can be placed in a Parcel. Nothing is written or read, so the
 * message and cause are lost: a rebuilt instance is empty.
 */
package com.cybemex.mobilefirst.billnpayment.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryResourceException extends Exception implements Parcelable {

    /**
     * The parcel is ignored and no fields are restored.
     */
    protected HistoryResourceException(Parcel in) {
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
    public static final Creator<HistoryResourceException> CREATOR = new Creator<HistoryResourceException>() {
        @Override
        public HistoryResourceException createFromParcel(Parcel in) {
            return new HistoryResourceException(in);
        }

        @Override
        public HistoryResourceException[] newArray(int size) {
            return new HistoryResourceException[size];
        }
    };
}
