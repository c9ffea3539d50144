/*
 * Response model for the security question step: the header, page, footer, error and filter map
 * live in SetupBaseResponseModel, and handling the response asks for SecurityQuestionFragment2
 * built from this model. It declares no fields of its own, so writing and reading a Parcel only
 * pass through to the parent.
 */
package com.cybemex.mobilefirst.setup.models.signup;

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

import unnamed.SecurityQuestionFragment2;

public class SecurityQuestionModel extends SetupBaseResponseModel {

    public static final Parcelable.Creator<SecurityQuestionModel> CREATOR = new Parcelable.Creator<SecurityQuestionModel>() {
        @Override
        public SecurityQuestionModel createFromParcel(Parcel source) {
            return new SecurityQuestionModel(source);
        }

        @Override
        public SecurityQuestionModel[] newArray(int size) {
            return new SecurityQuestionModel[size];
        }
    };

    public SecurityQuestionModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error,
                                 Map<java.lang.String, BaseResponse> filterMap) {
        super(headerModel, pageModel, footerModel, error, filterMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this model as its data, and the model is also handed to the
        // replace-in-back-stack event alongside it.
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        SecurityQuestionFragment2.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected SecurityQuestionModel(Parcel in) {
        // Reads exactly what the parent wrote, since writeToParcel adds nothing after super.
        super(in);
    }
}
