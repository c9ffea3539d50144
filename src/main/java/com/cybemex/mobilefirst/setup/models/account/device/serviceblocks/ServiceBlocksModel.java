/*
 * Response model for the service blocks screen with no fields of its own; the header, page,
 * footer, error and parsed response map are stored by SetupBaseResponseModel. Parceling goes
 * straight through to the parent. buildResponseHandlingEven builds the service blocks fragment
 * from this model and returns an event that replaces the current fragment with it.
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

import unnamed.ServiceBlocksFragment;

public class ServiceBlocksModel extends SetupBaseResponseModel {

    public ServiceBlocksModel(SetupHeaderModel setupHeader,
                              SetupPageModel setupPage,
                              SetupFooterModel setupFooter,
                              BusinessError error, Map<String, BaseResponse> parsedBaseResponseMap) {
        super(setupHeader, setupPage, setupFooter, error, parsedBaseResponseMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates a new fragment instance on every call by passing this model to newInstance, and
        // also attaches the model to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(ServiceBlocksFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing after the parent's fields, so the parcel layout equals the parent's and the
        // Parcel constructor only calls super(in).
        super.writeToParcel(dest, flags);
    }

    protected ServiceBlocksModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ServiceBlocksModel> CREATOR = new Parcelable.Creator<ServiceBlocksModel>() {
        @Override
        public ServiceBlocksModel createFromParcel(Parcel source) {
            return new ServiceBlocksModel(source);
        }

        @Override
        public ServiceBlocksModel[] newArray(int size) {
            return new ServiceBlocksModel[size];
        }
    };
}
