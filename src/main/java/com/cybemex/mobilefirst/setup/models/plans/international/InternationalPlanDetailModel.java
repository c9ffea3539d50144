/*
 * Setup response for the international plan detail screen, with no fields beyond those of
 * SetupBaseResponseModel. Parceling just delegates to the superclass. Its event replaces the
 * current fragment with an InternationalPlanDetailFragment2 built from this response. The sibling
 * InternationalPlanReDesignDetailsModel targets InternationalPlanDetailFragment instead, so the
 * response type chosen decides which fragment class the user sees.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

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

import unnamed.InternationalPlanDetailFragment2;

public class InternationalPlanDetailModel  extends SetupBaseResponseModel{
    public InternationalPlanDetailModel(SetupHeaderModel headerMap, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError errorMap, Map<String, BaseResponse> response) {
        super(headerMap, pageModel, footerModel, errorMap, response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected InternationalPlanDetailModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<InternationalPlanDetailModel> CREATOR = new Parcelable.Creator<InternationalPlanDetailModel>() {
        @Override
        public InternationalPlanDetailModel createFromParcel(Parcel source) {
            return new InternationalPlanDetailModel(source);
        }

        @Override
        public InternationalPlanDetailModel[] newArray(int size) {
            return new InternationalPlanDetailModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment gets this response at creation, and the same response goes into the event
        // as its model.
        InternationalPlanDetailFragment2 fragment = InternationalPlanDetailFragment2.newInstance(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this);
    }
}
