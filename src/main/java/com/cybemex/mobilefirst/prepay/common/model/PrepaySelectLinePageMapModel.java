/*
 * Pairs a first and a second confirm-operation model for the select-line page and parcels them in
 * that fixed order. Both fields start null after the no-argument constructor and are filled by the
 * setters. The Parcel constructor reads them back in write order.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepaySelectLinePageMapModel implements Parcelable {
    private PrepayConfirmOperationModel firstOperation;
    private PrepayConfirmOperationModel secondOperation;


    public PrepaySelectLinePageMapModel() {
    }

    public PrepayConfirmOperationModel getFirstOperation() {
        return firstOperation;
    }

    public void setFirstOperation(PrepayConfirmOperationModel firstOperation) {
        this.firstOperation = firstOperation;
    }

    public PrepayConfirmOperationModel getSecondOperation() {
        return secondOperation;
    }

    public void setSecondOperation(PrepayConfirmOperationModel secondOperation) {
        this.secondOperation = secondOperation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both fields have the same type, so swapping these writes without swapping the reads would
     * silently restore each operation into the other field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.firstOperation, flags);
        parcel.writeParcelable(this.secondOperation, flags);
    }

    // PARCELABLE
    protected PrepaySelectLinePageMapModel(Parcel in) {
        // Both reads use the same class loader because both fields are
        // PrepayConfirmOperationModel. A field written as null comes back null.
        this.firstOperation = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
        this.secondOperation = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepaySelectLinePageMapModel> CREATOR = new Parcelable.Creator<PrepaySelectLinePageMapModel>() {
        @Override
        public PrepaySelectLinePageMapModel createFromParcel(Parcel parcel) {
            return new PrepaySelectLinePageMapModel(parcel);
        }

        @Override
        public PrepaySelectLinePageMapModel[] newArray(int size) {
            return new PrepaySelectLinePageMapModel[size];
        }
    };
}
