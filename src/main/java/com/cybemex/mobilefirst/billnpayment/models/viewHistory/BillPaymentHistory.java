/*
 * Carries a list of bill history entries and can only be created from a parcel, since it has no
 * public constructor. Unlike BillHistory, it uses Parcel's typed-list calls with
 * BillHistoryDetails.CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillPaymentHistory implements Parcelable {
    private List<BillHistoryDetails> billDetails;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as a marker, and createTypedArrayList turns that
        // marker back into null.
        dest.writeTypedList(this.billDetails);
    }

    protected BillPaymentHistory(Parcel in) {
        this.billDetails = in.createTypedArrayList(BillHistoryDetails.CREATOR);
    }

    public static final Creator<BillPaymentHistory> CREATOR = new Creator<BillPaymentHistory>() {
        @Override
        public BillPaymentHistory createFromParcel(Parcel source) {
            return new BillPaymentHistory(source);
        }

        @Override
        public BillPaymentHistory[] newArray(int size) {
            return new BillPaymentHistory[size];
        }
    };
}
