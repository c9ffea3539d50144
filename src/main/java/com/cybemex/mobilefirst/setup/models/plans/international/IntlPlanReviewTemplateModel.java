/*
 * Response model for the international plan review template screen, built from the header, page,
 * footer, business error and disclaimer map that are passed on to SetupBaseResponseModel. It adds
 * no state of its own, so writing to a parcel defers wholly to the superclass. Its one behaviour
 * is turning the response into a navigation event.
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

import unnamed.IntlPlanReviewTemplateFragment;

public class IntlPlanReviewTemplateModel extends SetupBaseResponseModel {
	public static final Parcelable.Creator<IntlPlanReviewModel> CREATOR = new Parcelable.Creator<IntlPlanReviewModel>() {
        @Override
        public IntlPlanReviewModel createFromParcel(Parcel in) {
            return new IntlPlanReviewModel(in);
        }

        @Override
        public IntlPlanReviewModel[] newArray(int size) {
            return new IntlPlanReviewModel[size];
        }
    };

	public IntlPlanReviewTemplateModel(SetupHeaderModel headerObj,
			SetupPageModel pageMap, SetupFooterModel footerObj,
			BusinessError businessErrorObj,
			Map<java.lang.String,BaseResponse> disclaimerModelList) {
		super(headerObj, pageMap, footerObj, businessErrorObj, disclaimerModelList);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Builds a new IntlPlanReviewTemplateFragment from this response and hands both to
		// createReplaceFragmentEventInBackStack, so handling the response swaps in that fragment
		// with this model as its data.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlPlanReviewTemplateFragment.newInstance(this), this);
	}

}
