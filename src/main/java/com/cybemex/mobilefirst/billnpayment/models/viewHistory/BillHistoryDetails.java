/*
 * Describes one bill history entry: amount, date, method, status, invoice number and a numeric
 * balance, all fixed at construction, plus a paid flag that only the setter or a parcel can
 * change. Writing and reading walk the fields in the same order, with the paid flag last through
 * ParcelableExtensor. Any new field must be added at the same spot in both.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

public class BillHistoryDetails implements Parcelable {
    private String date;
    private String amount;
    private String method;
    private String status;
    private double balance;
    /**
     * The constructor does not set this, so it starts false until setPaid is called or it is read
     * from a parcel.
     */
    private boolean paid;
    private String invoiceNo;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getMethod() {
        return method;
    }

    public String getStatus() {
        return status;
    }

    public double getBalance() {
        return balance;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * Takes amount before date, the reverse of the field declarations, so callers must pass them
     * in this order.
     */
    public BillHistoryDetails(String amount, String date, String method, String status, double balance, String invoiceNo) {
        super();
        this.amount = amount;
        this.date = date;
        this.method = method;
        this.status = status;
        this.balance = balance;
        this.invoiceNo = invoiceNo;
    }


    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.date);
        dest.writeString(this.method);
        dest.writeString(this.status);
        dest.writeDouble(this.balance);
        dest.writeString(this.invoiceNo);
        // Written after the invoice number so that it lines up with the ParcelableExtensor.read
        // call at the end of the parcel constructor.
        ParcelableExtensor.write(dest, this.paid);

    }

    protected BillHistoryDetails(Parcel in) {
        this.amount = in.readString();
        this.date = in.readString();
        this.method = in.readString();
        this.status = in.readString();
        this.balance = in.readDouble();
        this.invoiceNo = in.readString();
        this.paid = ParcelableExtensor.read(in);
    }

    public static final Creator<BillHistoryDetails> CREATOR = new Creator<BillHistoryDetails>() {
        public BillHistoryDetails createFromParcel(Parcel source) {
            return new BillHistoryDetails(source);
        }

        public BillHistoryDetails[] newArray(int size) {
            return new BillHistoryDetails[size];
        }
    };
}
