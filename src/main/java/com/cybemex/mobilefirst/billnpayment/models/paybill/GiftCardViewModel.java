/*
 * Extends a saved payment method with a gift card balance and uses it to decide how much of an
 * amount due the card can show or cover. getBalanceToDisplay caps the shown value at the amount
 * due, and canCover compares the balance with a given amount. The parent's state is parceled first
 * and the balance after it. equals and hashCode both combine the parent's result with the balance.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class GiftCardViewModel extends SavedPaymentMethod {
    private double balance;

    /**
     * The two constructors differ only in whether a display balance is passed to the parent. Both
     * store the gift card balance here.
     */
    public GiftCardViewModel(String nickname, String imageName, double displayBalance, double balance) {
        super(nickname, imageName, displayBalance);
        this.balance = balance;
    }

    public GiftCardViewModel(String nickname, String imageName, double balance) {
        super(nickname, imageName);
        this.balance = balance;
    }

    protected GiftCardViewModel(Parcel in) {
        super(in);
        this.balance = in.readDouble();
    }


    public static final Parcelable.Creator<GiftCardViewModel> CREATOR = new Parcelable.Creator<GiftCardViewModel>() {
        @Override
        public GiftCardViewModel createFromParcel(Parcel in) {
            return new GiftCardViewModel(in);
        }

        @Override
        public GiftCardViewModel[] newArray(int size) {
            return new GiftCardViewModel[size];
        }
    };

    public double getBalance() {
        return this.balance;
    }

    /**
     * The check is inclusive: a balance of 50.0 covers an amount of 50.0 exactly.
     */
    public boolean canCover(double amount) {
        return this.balance >= amount;
    }

    @Override
    public double getBalanceToDisplay(double amountDue) {
        // Returns the smaller of the balance and amountDue. With a balance of 30.0 and 45.0 due,
        // it shows 30.0; with a balance of 60.0, it shows 45.0.
        return this.balance < amountDue ? this.balance : amountDue;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.balance);
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a GiftCardViewModel, even
        // when the fields match.
        if (object.getClass() != getClass()) {
            return false;
        }

        GiftCardViewModel rhs = (GiftCardViewModel) object;
        return new EqualsBuilder()
                .appendSuper(super.equals(object))
                .append(this.balance, rhs.balance)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the parent's hash with the balance, the same two parts that equals compares.
        return new HashCodeBuilder(5, 23)
                .appendSuper(super.hashCode())
                .append(this.balance)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
