/*
 * Response model for the confirm-number step, holding only the header, page, footer, error and
 * screen header data kept by SetupBaseResponseModel. Its event is made by having
 * ConfirmNumberInjector build the screen from this model. That screen is then wrapped in an event
 * that replaces the current fragment in the back stack. With no fields of its own, it leaves
 * parcelling entirely to the base class.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.ConfirmNumberInjector;

public class ConfirmNumberModel extends SetupBaseResponseModel {
    public ConfirmNumberModel(SetupHeaderModel pageHeader, SetupPageModel pageModel, SetupFooterModel pageFooter, BusinessError businessError, Map<String, BaseResponse> screenHeaders) {
        super(pageHeader, pageModel, pageFooter, businessError, screenHeaders);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ConfirmNumberInjector.inject(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads base-class state only, mirroring writeToParcel, which adds nothing after
     * super.writeToParcel.
     */
    protected ConfirmNumberModel(Parcel in) {
        super(in);
    }

    public static final Creator<ConfirmNumberModel> CREATOR = new Creator<ConfirmNumberModel>() {
        @Override
        public ConfirmNumberModel createFromParcel(Parcel in) {
            return new ConfirmNumberModel(in);
        }

        @Override
        public ConfirmNumberModel[] newArray(int size) {
            return new ConfirmNumberModel[size];
        }
    };
}
