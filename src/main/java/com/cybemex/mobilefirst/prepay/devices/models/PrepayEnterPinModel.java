/*
 * PIN-entry response that keeps the zip-entry page and modules, adds a confirm-operation model,
 * and opens a PIN entry fragment instead of the zip one.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;

import unnamed.PrepayEnterPinFragment;

public class PrepayEnterPinModel extends PrepayEnterZipModel {
    /**
     * Only setConfirmOperation assigns it; the Parcel constructor does not read it, so it is null
     * on an instance rebuilt from a Parcel.
     */
    private PrepayConfirmOperationModel confirmOperation;

    public PrepayEnterPinModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected PrepayEnterPinModel(Parcel source) {
        // Reads exactly what PrepayEnterZipModel wrote: the superclass state, then the page, then
        // the modules.
        super(source);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEnterPinFragment.newInstance(this), this);
    }

    public PrepayConfirmOperationModel getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(PrepayConfirmOperationModel confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    /**
     * Typed with the parent class, so it hides PrepayEnterZipModel.CREATOR, yet createFromParcel
     * and newArray both build PrepayEnterPinModel instances.
     */
    public static final Parcelable.Creator<PrepayEnterZipModel> CREATOR = new Parcelable.Creator<PrepayEnterZipModel>() {
        @Override
        public PrepayEnterZipModel createFromParcel(Parcel source) {
            return new PrepayEnterPinModel(source);
        }

        @Override
        public PrepayEnterZipModel[] newArray(int size) {
            return new PrepayEnterPinModel[size];
        }
    };
}
