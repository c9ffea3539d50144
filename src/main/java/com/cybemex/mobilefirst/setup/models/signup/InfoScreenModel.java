/*
 * Response model for the info screen step, with no state of its own beyond SetupBaseResponseModel.
 * Its event has InfoScreenInjector build the screen from this model. That screen is wrapped in an
 * event that replaces the current fragment in the back stack. Parcelling is left entirely to the
 * base class.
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

import unnamed.InfoScreenInjector;

public class InfoScreenModel extends SetupBaseResponseModel {
    public InfoScreenModel(SetupHeaderModel pageHeader, SetupPageModel pageModel, SetupFooterModel pageFooter, BusinessError businessError, Map<String, BaseResponse> screenHeaders) {
        super(pageHeader, pageModel, pageFooter, businessError, screenHeaders);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(InfoScreenInjector.inject(this), this);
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
     * Reads only base state, matching writeToParcel, which adds nothing.
     */
    protected InfoScreenModel(Parcel in) {
        super(in);
    }

    public static final Creator<InfoScreenModel> CREATOR = new Creator<InfoScreenModel>() {
        @Override
        public InfoScreenModel createFromParcel(Parcel in) {
            return new InfoScreenModel(in);
        }

        @Override
        public InfoScreenModel[] newArray(int size) {
            return new InfoScreenModel[size];
        }
    };
}
