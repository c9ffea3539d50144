/*
 * Response model for a conflict screen that adds no fields of its own; the header, page, footer,
 * error and parsed response map all live in SetupBaseResponseModel. Parceling delegates entirely
 * to the parent. buildResponseHandlingEven creates the conflict fragment from this model and wraps
 * it in a replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.account.device.serviceblocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.ServiceBlocksConflictFragment;

public class ServiceBlocksConflictModel extends SetupBaseResponseModel {

    public ServiceBlocksConflictModel(SetupHeaderModel setupHeader,
                                   SetupPageModel setupPage,
                                   SetupFooterModel setupFooter,
                                   BusinessError error, Map<String, BaseResponse> parsedBaseResponseMap) {
        super(setupHeader, setupPage, setupFooter, error, parsedBaseResponseMap);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The military models pass a fragment class, but this passes a ready fragment instance
        // that newInstance builds from this model, creating a new one on each call.
        return ResponseHandlingEvent.createEventToReplaceFragment(ServiceBlocksConflictFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the parent's fields. Any field added here must be written after super and
        // read after super(in) in the same order.
        super.writeToParcel(dest, flags);
    }

    protected ServiceBlocksConflictModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ServiceBlocksConflictModel> CREATOR = new Parcelable.Creator<ServiceBlocksConflictModel>() {
        @Override
        public ServiceBlocksConflictModel createFromParcel(Parcel source) {
            return new ServiceBlocksConflictModel(source);
        }

        @Override
        public ServiceBlocksConflictModel[] newArray(int size) {
            return new ServiceBlocksConflictModel[size];
        }
    };
}
