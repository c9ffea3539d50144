/*
 * Immutable pair of minimum and maximum date strings for a payment date range, parcelled in that
 * order and compared by value.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class PaymentDate implements Parcelable {
    public static final Creator<PaymentDate> CREATOR = new Creator<PaymentDate>() {
        @Override
        public PaymentDate createFromParcel(Parcel source) {
            return new PaymentDate(source);
        }

        @Override
        public PaymentDate[] newArray(int size) {
            return new PaymentDate[size];
        }
    };

    /**
     * The dates stay as strings; nothing here parses them or checks that min comes before max.
     */
    private final String minDate;
    private final String maxDate;

    public PaymentDate(String minDate, String maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    protected PaymentDate(Parcel in) {
        this.minDate = in.readString();
        this.maxDate = in.readString();
    }

    public String getMinDate() {
        return minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.minDate);
        dest.writeString(this.maxDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        // The exact class must match, not instanceof, so a subclass instance never equals a
        // PaymentDate even when its dates are the same.
        if (obj.getClass() != getClass()) return false;

        PaymentDate that = (PaymentDate) obj;
        // Two ranges are equal when the min strings match and the max strings match.
        return new EqualsBuilder()
                .append(this.minDate, that.minDate)
                .append(this.maxDate, that.maxDate)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal ranges always give equal
        // hashes.
        return new HashCodeBuilder(23, 27)
                .append(minDate)
                .append(maxDate)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
