/*
 * Holds the operations a merge-lines review page offers: cancel, confirm and change, each a
 * PrepayConfirmOperationModel, plus a ViewAutopayTncPRModel. It implements Parcelable directly, so
 * its Parcel data has no superclass part. The stream is just the four members, written with
 * writeParcelable.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;

public class PrepayReviewDetailsMergeLinesPageMapModel implements Parcelable {

    private PrepayConfirmOperationModel cancelOperation;
    private PrepayConfirmOperationModel confirmOperation;
    private PrepayConfirmOperationModel changeOperation;
    private ViewAutopayTncPRModel tncModel;

    public PrepayConfirmOperationModel getChangeOperation() {
        return changeOperation;
    }

    public void setChangeOperation(PrepayConfirmOperationModel changeOperation) {
        this.changeOperation = changeOperation;
    }


    /**
     * Leaves all four members null until the setters run.
     */
    public PrepayReviewDetailsMergeLinesPageMapModel()
    {
    }

    public PrepayConfirmOperationModel getCancelOperation() {
        return cancelOperation;
    }

    public void setCancelOperation(PrepayConfirmOperationModel cancelOperation) {
        this.cancelOperation = cancelOperation;
    }

    public PrepayConfirmOperationModel getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(PrepayConfirmOperationModel confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public ViewAutopayTncPRModel getTncModel() {
        return tncModel;
    }

    public void setTncModel(ViewAutopayTncPRModel tncModel) {
        this.tncModel = tncModel;
    }

    /**
     * Must read cancel, confirm, change and then tncModel, matching the order writeToParcel uses.
     */
    protected PrepayReviewDetailsMergeLinesPageMapModel(Parcel in) {
        cancelOperation = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
        confirmOperation = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
        changeOperation = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
        tncModel = in.readParcelable(ViewAutopayTncPRModel.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any member may be null; writeParcelable records that, and the reader returns null for
        // it.
        dest.writeParcelable(cancelOperation, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(changeOperation, flags);
        dest.writeParcelable(tncModel, flags);
    }

    /**
     * Parcel looks up this static field by name when it rebuilds an instance. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<PrepayReviewDetailsMergeLinesPageMapModel> CREATOR = new Creator<PrepayReviewDetailsMergeLinesPageMapModel>() {
        @Override
        public PrepayReviewDetailsMergeLinesPageMapModel createFromParcel(Parcel in) {
            return new PrepayReviewDetailsMergeLinesPageMapModel(in);
        }

        @Override
        public PrepayReviewDetailsMergeLinesPageMapModel[] newArray(int size) {
            return new PrepayReviewDetailsMergeLinesPageMapModel[size];
        }
    };
}
