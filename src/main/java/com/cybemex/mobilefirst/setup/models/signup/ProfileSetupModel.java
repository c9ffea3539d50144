/*
 * Response model for the profile setup step: it holds header, page, footer, error and filter-map
 * parts through SetupBaseResponseModel and, when handled, asks for ProfileSetupFragment built from
 * itself. It adds no fields, so parcelling is entirely delegated to the parent.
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

import unnamed.ProfileSetupFragment;

public class ProfileSetupModel extends SetupBaseResponseModel {

    public static final Parcelable.Creator<ProfileSetupModel> CREATOR = new Parcelable.Creator<ProfileSetupModel>() {
        @Override
        public ProfileSetupModel createFromParcel(Parcel source) {
            return new ProfileSetupModel(source);
        }

        @Override
        public ProfileSetupModel[] newArray(int size) {
            return new ProfileSetupModel[size];
        }
    };

    public ProfileSetupModel(
            SetupHeaderModel headerModel,
            SetupPageModel pageModel,
            SetupFooterModel footerModel,
            BusinessError error,
            Map<String, BaseResponse> filterMap) {
        // All five parts are passed straight to the parent; this class stores nothing itself.
        super(headerModel, pageModel, footerModel, error, filterMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The fragment is created from this model, and the same model is handed to the
        // replace-in-back-stack event alongside it.
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        ProfileSetupFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing beyond the parent's data is written, so the Parcel constructor reads only
        // through super(in).
        super.writeToParcel(dest, flags);
    }

    protected ProfileSetupModel(Parcel in) {
        super(in);
    }
}
