/*
 * Abstract base for responses that carry a primary and a secondary confirm operation, parcelled
 * after the base response state. Subclasses that add fields must write them after
 * super.writeToParcel and read them after super(in), so both operations stay in place.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

public abstract class PrepayConfirmationDialogResponse extends BaseResponse {

    private ConfirmOperation primaryConfirmOperation;
    private ConfirmOperation secondaryConfirmOperation;

    public PrepayConfirmationDialogResponse(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Returns the primary operation, which is set through setPrimaryConfirmOperation; the
     * secondary operation has its own getter.
     */
    public ConfirmOperation getConfirmOperation() {
        return primaryConfirmOperation;
    }

    public void setPrimaryConfirmOperation(ConfirmOperation primaryConfirmOperation) {
        this.primaryConfirmOperation = primaryConfirmOperation;
    }

    public ConfirmOperation getSecondaryConfirmOperation() {
        return secondaryConfirmOperation;
    }

    public void setSecondaryConfirmOperation(ConfirmOperation secondaryConfirmOperation) {
        this.secondaryConfirmOperation = secondaryConfirmOperation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Primary is written before secondary, and the Parcel constructor reads them in that
        // order. A null operation is written as a null marker and read back as null.
        dest.writeParcelable(primaryConfirmOperation, flags);
        dest.writeParcelable(secondaryConfirmOperation, flags);
    }

    /**
     * Called only from subclass Parcel constructors, which must read their own fields after this
     * one returns.
     */
    protected PrepayConfirmationDialogResponse(Parcel in) {
        super(in);
        primaryConfirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        secondaryConfirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());

    }
}
