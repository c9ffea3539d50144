/*
 * Response model for a plan-review page. It carries the shared header, page, footer, business
 * error and parsed-map data through its base class. When the response is handled, it uses the page
 * type to choose which of two review fragments replaces the current one. It declares no fields, so
 * parceling is left entirely to the base class.
 */
package com.cybemex.mobilefirst.setup.models.plans;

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

import unnamed.MixAndMatchReviewPlanFragment;
import unnamed.SetupPlanMixMatchReviewPlanFragment;

public class MixAndMatchReviewPlanResponseModel extends SetupBaseResponseModel {

    public MixAndMatchReviewPlanResponseModel(SetupHeaderModel headerModel,
                                              SetupPageModel pageModel,
                                              SetupFooterModel footerModel,
                                              BusinessError businessError,
                                              Map<String, BaseResponse> parsedMap) {
        super(headerModel, pageModel, footerModel, businessError, parsedMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The page type is compared without regard to case, so "MYPLANHEXTOSMLREVIEWCHANGES" also
        // matches. Either of the two listed types leads to MixAndMatchReviewPlanFragment. A null
        // page type would throw NullPointerException here, because equalsIgnoreCase is called on
        // the result.
        if (getPageType().equalsIgnoreCase("myPlanHexToSMLReviewChanges")
            || getPageType()
                .equalsIgnoreCase("myPlanHexToSMLCompanionPlanChanges")) {
            return ResponseHandlingEvent.createEventToReplaceFragment(
                MixAndMatchReviewPlanFragment.newInstance(this), this);

        } else {
            return ResponseHandlingEvent.createEventToReplaceFragment(
                SetupPlanMixMatchReviewPlanFragment.newInstance(this), this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing extra is written. The Parcel constructor below reads back only what the base
        // class wrote, so a field added here needs a matching read after super(in).
        super.writeToParcel(dest, flags);
    }

    protected MixAndMatchReviewPlanResponseModel(Parcel in) {
        super(in);
    }

    /**
     * Parcelable creator that rebuilds the model through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MixAndMatchReviewPlanResponseModel> CREATOR = new Parcelable.Creator<MixAndMatchReviewPlanResponseModel>() {
        @Override
        public MixAndMatchReviewPlanResponseModel createFromParcel(Parcel source) {
            return new MixAndMatchReviewPlanResponseModel(source);
        }

        @Override
        public MixAndMatchReviewPlanResponseModel[] newArray(int size) {
            return new MixAndMatchReviewPlanResponseModel[size];
        }
    };
}
