/*
 * Saved gift-card entry that adds a double balance to the state SavedPaymentMethod writes to a
 * Parcel. equals and hashCode extend the superclass ones by the balance alone.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class GiftCardViewModel extends SavedPaymentMethod {

    private double balance;

    protected GiftCardViewModel(Parcel parcel) {
        super(parcel);
        // Read after the superclass fields, since writeToParcel writes the balance after
        // super.writeToParcel.
        balance = parcel.readDouble();
    }

    public double getBalance() {
        return balance;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(balance);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal to this class.
        if (obj.getClass() != getClass()) {
            return false;
        }
        GiftCardViewModel rhs = (GiftCardViewModel) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(balance, rhs.balance)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with the balance, the same state that equals compares.
        return new HashCodeBuilder(5, 23)
                .appendSuper(super.hashCode())
                .append(balance)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GiftCardViewModel> CREATOR = new Parcelable.Creator<GiftCardViewModel>() {

        @Override
        public GiftCardViewModel createFromParcel(Parcel source) {
            return new GiftCardViewModel(source);
        }

        @Override
        public GiftCardViewModel[] newArray(int size) {
            return new GiftCardViewModel[size];
        }
    };
}
