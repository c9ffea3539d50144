/*
 * Groups what the CVC validation screen needs: a primary and a secondary OpenPageAction, the
 * ValidateCvcLabels, and a shouldEncrypt flag. CreditCardValidationResponse carries it and parcels
 * it after its own base fields. The flag is not a constructor argument, so it starts false and
 * changes only through setShouldEncrypt.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * Model for a response that requires the validation of the card's CVC (Card Verification Code).
 */

public class ValidateCvcViewModel implements Parcelable{

    private final OpenPageAction pageAction;

    private final OpenPageAction secondaryPageAction;

    private final ValidateCvcLabels labels;

    /**
     * This defaults to false. It is parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean shouldEncrypt;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is primary action, secondary action, labels, then the flag byte. It must
        // match the Parcel constructor.
        dest.writeParcelable(this.pageAction, flags);
        dest.writeParcelable(this.secondaryPageAction, flags);
        dest.writeParcelable(this.labels, flags);
        dest.writeByte(this.shouldEncrypt ? (byte) 1 : (byte) 0);
    }

    /**
     * shouldEncrypt is left at false here, so callers that need it must call setShouldEncrypt
     * afterwards.
     */
    public ValidateCvcViewModel(OpenPageAction pageAction,
                                OpenPageAction secondaryPageAction, ValidateCvcLabels labels) {
        this.pageAction = pageAction;
        this.secondaryPageAction = secondaryPageAction;
        this.labels = labels;
    }

    protected ValidateCvcViewModel(Parcel in) {
        this.pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        // The labels are read with their own class loader so that ValidateCvcLabels.CREATOR can be
        // found, and any cardCode they hold comes back with them.
        this.labels = in.readParcelable(ValidateCvcLabels.class.getClassLoader());
        // Any non-zero byte counts as true, while writeToParcel itself only writes 1 or 0.
        this.shouldEncrypt = in.readByte() != 0;
    }

    public static final Creator<ValidateCvcViewModel> CREATOR = new Creator<ValidateCvcViewModel>() {
        @Override
        public ValidateCvcViewModel createFromParcel(Parcel source) {
            return new ValidateCvcViewModel(source);
        }

        @Override
        public ValidateCvcViewModel[] newArray(int size) {
            return new ValidateCvcViewModel[size];
        }
    };

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public OpenPageAction getSecondaryPageAction() {
        return secondaryPageAction;
    }

    public ValidateCvcLabels getLabels() {
        return labels;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
