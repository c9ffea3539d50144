/*
 * Setup response for the redesigned international plan details screen, with no fields of its own;
 * parceling is delegated entirely to the superclass. Its event replaces the current fragment with
 * an InternationalPlanDetailFragment built from this response. That differs from
 * InternationalPlanDetailModel, which routes to InternationalPlanDetailFragment2.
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

import unnamed.InternationalPlanDetailFragment;

public class InternationalPlanReDesignDetailsModel extends SetupBaseResponseModel {
    public InternationalPlanReDesignDetailsModel(SetupHeaderModel headerMap, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError errorMap, Map<String, BaseResponse> response) {
        super(headerMap, pageModel, footerModel, errorMap, response);
    }

    protected InternationalPlanReDesignDetailsModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<InternationalPlanReDesignDetailsModel> CREATOR = new Parcelable.Creator<InternationalPlanReDesignDetailsModel>() {
        @Override
        public InternationalPlanReDesignDetailsModel createFromParcel(Parcel source) {
            return new InternationalPlanReDesignDetailsModel(source);
        }

        @Override
        public InternationalPlanReDesignDetailsModel[] newArray(int size) {
            return new InternationalPlanReDesignDetailsModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this response, which also becomes the event's model.
        InternationalPlanDetailFragment  fragment = InternationalPlanDetailFragment.newInstance(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this);
    }
}
