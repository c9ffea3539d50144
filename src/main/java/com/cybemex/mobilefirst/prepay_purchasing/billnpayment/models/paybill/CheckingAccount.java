/*
 * Bank checking-account payment method holding a routing number, an account number, a nickname and
 * a primary flag. The only constructor is private, so instances come only from a Parcel via
 * CREATOR, and writeToParcel uses the same field order that the constructor reads.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckingAccount extends PaymentMethod {

    private final String routingNumber;
    private final String accountNumber;
    private final String nickName;
    private boolean primary;

    private CheckingAccount(Parcel parcel) {
        routingNumber = parcel.readString();
        accountNumber = parcel.readString();
        nickName = parcel.readString();
        // The flag travels as an int, where 1 means true and any other value means false.
        primary = parcel.readInt() == 1;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isPrimary() {
        return primary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(routingNumber);
        dest.writeString(accountNumber);
        dest.writeString(nickName);
        // Writes 1 or 0 so the value pairs with the int comparison in the private constructor.
        dest.writeInt(primary ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckingAccount> CREATOR = new Parcelable.Creator<CheckingAccount>() {

        @Override
        public CheckingAccount createFromParcel(Parcel source) {
            return new CheckingAccount(source);
        }

        @Override
        public CheckingAccount[] newArray(int size) {
            return new CheckingAccount[size];
        }
    };
}
