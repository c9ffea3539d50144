/*
 * Response model for the additional plan details screen that adds no fields of its own.
 * Construction, the header, page, footer, error and model map, and all parceling pass straight to
 * SetupBaseResponseModel. Its one behavior is buildResponseHandlingEven, which builds an
 * AdditionalPlanDetailsFragment from this model and returns it inside a replace-fragment event.
 * CREATOR rebuilds instances through the Parcel constructor.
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

import unnamed.AdditionalPlanDetailsFragment;

/**
 * This class holds the data for AdditionalDetailsListResponseModel
 */
public class AdditionalDetailsListResponseModel extends SetupBaseResponseModel {


	/**
	 * Reads only what the superclass wrote, which keeps it in step with writeToParcel, since that
	 * also writes nothing beyond super.
	 */
	protected AdditionalDetailsListResponseModel(Parcel in) {
		super(in);
	}


	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment is built from this model, and the same model is also passed as the event's
		// second argument.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AdditionalPlanDetailsFragment.newAdditionalPlanDetails(this),this);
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
	 * readFromParcel and newArrayOfModels are plain helpers, and the overridden Creator methods
	 * delegate to them.
	 */
	public static final Parcelable.Creator<AdditionalDetailsListResponseModel> CREATOR = new Parcelable.Creator<AdditionalDetailsListResponseModel>() {
		public AdditionalDetailsListResponseModel readFromParcel(Parcel source) {
			return new AdditionalDetailsListResponseModel(source);
		}

		public AdditionalDetailsListResponseModel[] newArrayOfModels(int size) {
			return new AdditionalDetailsListResponseModel[size];
		}

		@Override
		public AdditionalDetailsListResponseModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public AdditionalDetailsListResponseModel[] newArray(int size) {
			return newArrayOfModels(size);
		}
	};


	public AdditionalDetailsListResponseModel(SetupHeaderModel headerModel,
			SetupPageModel pageModel, SetupFooterModel footerModel,
			BusinessError businessError, Map<String, BaseResponse> models) {
		super(headerModel, pageModel, footerModel, businessError, models);
	}
}
