/*
 * Holds the amount and payment-date block of a scheduled-payment edit: each value with its label,
 * plus a note, all as strings. All five fields are final and are set by either the public
 * constructor or the Parcel constructor. The write order in writeToParcel matches the read order
 * in the Parcel constructor one to one.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public class EditScheulePmtAmtDateInfo implements Parcelable {

    public static final Creator<EditScheulePmtAmtDateInfo> CREATOR = new Creator<EditScheulePmtAmtDateInfo>() {
        @Override
        public EditScheulePmtAmtDateInfo createFromParcel(Parcel in) {
            return new EditScheulePmtAmtDateInfo(in);
        }

        @Override
        public EditScheulePmtAmtDateInfo[] newArray(int size) {
            return new EditScheulePmtAmtDateInfo[size];
        }
    };

    /**
     * The amount is kept as a string, so any number formatting is left to whoever builds or
     * displays it.
     */
    private final String amount;
    private final String amountLabel;
    private final String paymentDate;
    private final String dateLabel;
    private final String note;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(amountLabel);
        dest.writeString(paymentDate);
        dest.writeString(dateLabel);
        dest.writeString(note);
    }

    public EditScheulePmtAmtDateInfo(String amount, String amountLabel,
                                     String paymentDate, String dateLabel,
                                     String note) {

        this.amount = amount;
        this.amountLabel = amountLabel;
        this.paymentDate = paymentDate;
        this.dateLabel = dateLabel;
        this.note = note;
    }

    protected EditScheulePmtAmtDateInfo(Parcel in) {
        amount = in.readString();
        amountLabel = in.readString();
        paymentDate = in.readString();
        dateLabel = in.readString();
        note = in.readString();
    }

    /**
     * Only the amount and payment date have getters. The two labels and the note are carried
     * through parceling but are not exposed here.
     */
    public String getAmount() {
        return amount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }
}
