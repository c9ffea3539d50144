/*
 * Gathers everything the edit-scheduled-payment screen needs: a title and message, the account
 * block, the amount-and-date block, the confirmation block and a primary action. Each part is a
 * final reference set once, by either the public constructor or the Parcel constructor.
 * writeToParcel writes the two strings and then the four Parcelable parts in a fixed order, and
 * the Parcel constructor must read them in that same order, using each type's class loader.
 * EditScheduledPmtResponseModel carries one of these and writes it into its own parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class EditScheduledPmtViewModel implements Parcelable {

    private final String title;
    private final String message;
    /**
     * The references are final, but the objects they point to can still change through their own
     * setters, such as the account info's status text.
     */
    private final EditSchedulePmtAccountInfo accountInfo;
    private final EditScheulePmtAmtDateInfo amountDateInfo;
    private final EditSchedulePmtConfirmationInfo confirmationInfo;
    private final OpenPageAction primaryAction;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public EditSchedulePmtAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public EditScheulePmtAmtDateInfo getAmountDateInfo() {
        return amountDateInfo;
    }

    public EditSchedulePmtConfirmationInfo getConfirmationInfo() {
        return confirmationInfo;
    }

    public OpenPageAction getPrimaryAction() {
        return primaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        // writeParcelable records each part's class name before its data, so the reading side
        // needs a class loader that can find that class. A null part is written as a null marker
        // and read back as null.
        dest.writeParcelable(accountInfo, flags);
        dest.writeParcelable(amountDateInfo, flags);
        dest.writeParcelable(confirmationInfo, flags);
        dest.writeParcelable(primaryAction, flags);
    }

    public static final Creator<EditScheduledPmtViewModel> CREATOR = new Creator<EditScheduledPmtViewModel>() {
        @Override
        public EditScheduledPmtViewModel createFromParcel(Parcel in) {
            return new EditScheduledPmtViewModel(in);
        }

        @Override
        public EditScheduledPmtViewModel[] newArray(int size) {
            return new EditScheduledPmtViewModel[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Reading amountDateInfo before accountInfo,
     * for instance, would hand one type's bytes to the other type.
     */
    protected EditScheduledPmtViewModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        accountInfo = in.readParcelable(EditSchedulePmtAccountInfo.class.getClassLoader());
        amountDateInfo = in.readParcelable(EditScheulePmtAmtDateInfo.class.getClassLoader());
        confirmationInfo = in.readParcelable(EditSchedulePmtConfirmationInfo.class.getClassLoader());
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    /**
     * Performs no null checks, so any part can be null and its getter then returns null.
     */
    public EditScheduledPmtViewModel(String title, String message,
                                     EditSchedulePmtAccountInfo accountInfo,
                                     EditScheulePmtAmtDateInfo amountDateInfo,
                                     EditSchedulePmtConfirmationInfo confirmationInfo,
                                     OpenPageAction primaryAction) {

        this.title = title;
        this.message = message;
        this.accountInfo = accountInfo;
        this.amountDateInfo = amountDateInfo;
        this.confirmationInfo = confirmationInfo;
        this.primaryAction = primaryAction;
    }
}
