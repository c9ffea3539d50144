/*
 * Response model for the profile guidelines step, with no state beyond SetupBaseResponseModel. It
 * has ProfileGuidelinesInjector build the screen from this model and wraps it with
 * createEventToReplaceFragment. That factory differs from the back-stack factory the other signup
 * response models here use. Parcelling is left entirely to the base class.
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

import unnamed.ProfileGuidelinesInjector;

public class ProfileGuidelinesModel extends SetupBaseResponseModel {
    public ProfileGuidelinesModel(SetupHeaderModel pageHeader, SetupPageModel pageModel, SetupFooterModel pageFooter, BusinessError businessError, Map<String, BaseResponse> screenHeaders) {
        super(pageHeader, pageModel, pageFooter, businessError, screenHeaders);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ProfileGuidelinesInjector.inject(this), this);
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
     * Only base state is restored, matching writeToParcel, which writes nothing extra.
     */
    protected ProfileGuidelinesModel(Parcel in) {
        super(in);
    }

    public static final Creator<ProfileGuidelinesModel> CREATOR = new Creator<ProfileGuidelinesModel>() {
        @Override
        public ProfileGuidelinesModel createFromParcel(Parcel in) {
            return new ProfileGuidelinesModel(in);
        }

        @Override
        public ProfileGuidelinesModel[] newArray(int size) {
            return new ProfileGuidelinesModel[size];
        }
    };
}
