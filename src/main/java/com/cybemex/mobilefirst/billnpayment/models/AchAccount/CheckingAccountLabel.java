/*
 * Groups the add-checking display labels with the account info labels so a page can hold both as
 * one field. Both are final, set once by a constructor, and are parcelled as nested parcelables in
 * the order checking labels, then account info labels.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckingAccountLabel implements Parcelable {


    private final AddCheckingLabels checkingLabels;
    private final AccountInfoLabels accountInfoLabels;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(checkingLabels, flags);
        dest.writeParcelable(accountInfoLabels, flags);
    }

    public CheckingAccountLabel(AddCheckingLabels checkingLabels, AccountInfoLabels accountInfoLabels) {
        this.checkingLabels = checkingLabels;
        this.accountInfoLabels = accountInfoLabels;
    }

    /**
     * Reads the two nested objects in the same order writeToParcel writes them, each with its own
     * class loader so its CREATOR can be found.
     */
    protected CheckingAccountLabel(Parcel in) {
        checkingLabels = in.readParcelable(AddCheckingLabels.class.getClassLoader());
        accountInfoLabels = in.readParcelable(AccountInfoLabels.class.getClassLoader());
    }
    public AddCheckingLabels getCheckingLabels() {
        return checkingLabels;
    }
    public AccountInfoLabels getAccountInfoLabels() {
        return accountInfoLabels;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckingAccountLabel> CREATOR = new Creator<CheckingAccountLabel>() {
        @Override
        public CheckingAccountLabel createFromParcel(final Parcel source) {
            return new CheckingAccountLabel(source);
        }

        @Override
        public CheckingAccountLabel[] newArray(final int size) {
            return new CheckingAccountLabel[size];
        }
    };
}
