/*
 * Response model for the terms and conditions step: it passes header, page, footer, error and
 * filter map to SetupBaseResponseModel, asks for TermsFragment when handled, and parcels nothing
 * of its own. It also widens the cache decision so that the first-time terms page is always marked
 * for caching, leaving every other page type to the parent's rule.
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

import unnamed.TermsFragment;

public class TermsAndConditionsModel extends SetupBaseResponseModel {

    public static final Parcelable.Creator<TermsAndConditionsModel> CREATOR = new Parcelable.Creator<TermsAndConditionsModel>() {
        @Override
        public TermsAndConditionsModel createFromParcel(Parcel source) {
            return new TermsAndConditionsModel(source);
        }

        @Override
        public TermsAndConditionsModel[] newArray(int size) {
            return new TermsAndConditionsModel[size];
        }
    };

    public TermsAndConditionsModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error,
                                   Map<java.lang.String, BaseResponse> filterMap) {
        super(headerModel, pageModel, footerModel, error, filterMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this model, and the same model goes to the
        // replace-in-back-stack event.
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        TermsFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TermsAndConditionsModel(Parcel in) {
        super(in);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // The comparison ignores case, so a page type of "FIRSTTIMETNCPAGE" also matches; calling
        // equalsIgnoreCase on the literal means a null page type simply fails the test instead of
        // throwing.
        if ("firstTimeTnCPage".equalsIgnoreCase(getPageType())) {
            return true;
        }
        // Any other page type, including null, gets the parent's answer.
        return super.requiresToBeSaveInCache();
    }
}
