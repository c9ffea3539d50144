/*
 * Response model for the parental control screen. It adds a ConfirmOperation to the BaseResponse
 * data. When handled, it asks for the current fragment to be replaced by a ParentalControlFragment
 * built from this model. Parceling writes the base response first and the confirm operation after
 * it. A response whose page type is editGroupParentalControl is always marked for caching; any
 * other follows the base rule.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.ParentalControlFragment;

public class ParentalControlModel extends BaseResponse {
    public static final Parcelable.Creator<ParentalControlModel> CREATOR = new Parcelable.Creator<ParentalControlModel>() {
        public ParentalControlModel readModel(Parcel parcel) {
            return new ParentalControlModel(parcel);
        }

        public ParentalControlModel[] newModelArray(int size) {
            return new ParentalControlModel[size];
        }

        @Override
        public ParentalControlModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ParentalControlModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    private ConfirmOperation confirmOperation;

    protected ParentalControlModel(Parcel parcel) {
        super(parcel);
        // Read after the base response so it lines up with writeToParcel; a null operation
        // round-trips as null.
        this.confirmOperation = (ConfirmOperation) parcel.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    /**
     * Leaves confirmOperation null until setConfirmOperation is called.
     */
    public ParentalControlModel(String pageType, String pageName, String connectedDeviceListJson) {
        super(pageType, pageName, connectedDeviceListJson);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.confirmOperation, flags);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // The comparison ignores case, so "EditGroupParentalControl" also matches. getPageType
        // must not return null here, or the call throws.
        if (getPageType().equalsIgnoreCase("editGroupParentalControl")) {
            return true;
        } else {
            return super.requiresToBeSaveInCache();
        }
    }


    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Hands this model to the new fragment and returns an event that swaps that fragment in
        // place of the current one.
        return ResponseHandlingEvent.createEventToReplaceFragment(ParentalControlFragment.newInstance(this), this);
    }
}
