/*
 * Holds the type, amount and date of a payment, plus an optional reference set after construction,
 * and carries them through a Parcel. All four strings are written and read in the same order.
 * Equality and hashing use type, amount and date.
 */
package com.cybemex.mobilefirst.loyalty.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PaymentActivityHeader implements Parcelable {
    private final String type;
    private final String amount;
    private final String date;
    /**
     * Not final. The public constructor leaves it null; it is filled through setReference or
     * restored from a parcel.
     */
    private String reference;

    public PaymentActivityHeader(String type,
                                 String amount,
                                 String date) {
        this.type = type;
        this.amount = amount;
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentActivityHeader rhs = (PaymentActivityHeader) obj;
        // hashCode appends the same three fields, so equal headers hash alike.
        return new EqualsBuilder()
                .append(type, rhs.type)
                .append(amount, rhs.amount)
                .append(date, rhs.date)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(type)
                .append(amount)
                .append(date)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.amount);
        dest.writeString(this.date);
        // Written last, so the Parcel constructor reads it last. Any new field must keep this
        // pairing.
        dest.writeString(this.reference);
    }

    /**
     * Private, so instances come back from a parcel only through CREATOR below.
     */
    private PaymentActivityHeader(Parcel in) {
        this.type = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
        this.reference = in.readString();
    }

    public static final Creator<PaymentActivityHeader> CREATOR =
            new Parcelable.Creator<PaymentActivityHeader>() {
                @Override
                public PaymentActivityHeader createFromParcel(Parcel source) {
                    return new PaymentActivityHeader(source);
                }

                @Override
                public PaymentActivityHeader[] newArray(int size) {
                    return new PaymentActivityHeader[size];
                }
            };

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
