/*
 * Response model for the zip code and SSN confirmation step, with no state beyond what
 * SetupBaseResponseModel holds. To build its event, it passes itself to ConfirmZipSSNInjector for
 * the screen. It wraps the result in an event that replaces the current fragment in the back
 * stack. Parcelling is left wholly to the base class.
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

import unnamed.ConfirmZipSSNInjector;

public class ConfirmZipSSNModel extends SetupBaseResponseModel {
    public ConfirmZipSSNModel(SetupHeaderModel pageHeader, SetupPageModel pageModel, SetupFooterModel pageFooter, BusinessError businessError, Map<String, BaseResponse> screenHeaders) {
        super(pageHeader, pageModel, pageFooter, businessError, screenHeaders);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ConfirmZipSSNInjector.inject(this), this);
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
     * Only base state is read here, matching writeToParcel, which writes nothing extra.
     */
    protected ConfirmZipSSNModel(Parcel in) {
        super(in);
    }

    public static final Creator<ConfirmZipSSNModel> CREATOR = new Creator<ConfirmZipSSNModel>() {
        @Override
        public ConfirmZipSSNModel createFromParcel(Parcel in) {
            return new ConfirmZipSSNModel(in);
        }

        @Override
        public ConfirmZipSSNModel[] newArray(int size) {
            return new ConfirmZipSSNModel[size];
        }
    };
}
