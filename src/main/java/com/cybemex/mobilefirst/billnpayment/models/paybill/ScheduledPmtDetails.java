/*
 * Holds one scheduled payment. The id, amount and date are fixed at construction, while the
 * confirmation number, status and method may be set later. Amount and date are kept as strings,
 * with no parsing here. writeToParcel and the Parcel constructor use the same six-field order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduledPmtDetails implements Parcelable {
    private final String paymentId;
    private final String amount;
    private final String date;
    /**
     * These three start null after the public constructor and are filled by their setters.
     */
    private String confirmationNumber;
    private String status;
    private String method;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentId);
        dest.writeString(this.amount);
        dest.writeString(this.date);
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.status);
        dest.writeString(this.method);
    }

    public ScheduledPmtDetails(String paymentId, String amount, String date) {
        this.paymentId = paymentId;
        this.amount = amount;
        this.date = date;
    }

    /**
     * Reads in the write order: id, amount, date, then the three optional fields.
     */
    protected ScheduledPmtDetails(Parcel in) {
        this.paymentId = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
        this.confirmationNumber = in.readString();
        this.status = in.readString();
        this.method = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances and arrays.
     */
    public static final Creator<ScheduledPmtDetails> CREATOR = new Creator<ScheduledPmtDetails>() {
        @Override
        public ScheduledPmtDetails createFromParcel(Parcel parcel) {
            return new ScheduledPmtDetails(parcel);
        }

        @Override
        public ScheduledPmtDetails[] newArray(int size) {
            return new ScheduledPmtDetails[size];
        }
    };

    public String getPaymentId() {
        return paymentId;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Only null counts as missing; an empty string is reported as a confirmation number.
     */
    public boolean hasConfirmationNumber() {
        return confirmationNumber != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
