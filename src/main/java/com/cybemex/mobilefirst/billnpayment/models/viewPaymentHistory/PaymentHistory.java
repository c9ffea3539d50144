/*
 * One row of payment history, holding date, amount and status as strings that are set once in a
 * constructor and never changed afterwards. It is Parcelable so that lists of rows can travel
 * inside BillPaymentHistoryResponseModel.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewPaymentHistory;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentHistory implements Parcelable {
    private String date;
    private String amount;
    private String status;
    public PaymentHistory(String date, String amount, String status){
        this.date=date;
        this.amount=amount;
        this.status=status;
    }
    public String getDate() {
        return date;
    }
    public String getAmount() {
        return amount;
    }
    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(amount);
        dest.writeString(status);
    }

    /**
     * Reads date, amount and status in the same order writeToParcel writes them; null values pass
     * through unchanged, since writeString and readString both keep null.
     */
    protected PaymentHistory(Parcel in) {
        date = in.readString();
        amount = in.readString();
        status = in.readString();
    }
    public static final Creator<PaymentHistory> CREATOR = new Creator<PaymentHistory>() {
        @Override
        public PaymentHistory createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public PaymentHistory[] newArray(int size) {
            return newModelArray(size);
        }

        public PaymentHistory createModel(Parcel in) {
            return new PaymentHistory(in);
        }

        public PaymentHistory[] newModelArray(int size) {
            return new PaymentHistory[size];
        }
    };


}
