/*
 * Response model for viewing the current international plans. When handled, it places
 * ViewInternationalPlanFragment, built from this model, through
 * ResponseHandlingEvent.createReplaceFragmentEventInBackStack. It keeps no state of its own, so
 * both the map-based constructor and the Parcel path defer to SetupBaseResponseModel. CREATOR
 * exists so that a parcel comes back as this subtype.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.ViewInternationalPlanFragment;

public class ViewCurrentIntlPlansModel extends SetupBaseResponseModel {

	public ViewCurrentIntlPlansModel(SetupHeaderModel headerModel, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> otherModelMap) {
		super(headerModel, pageModel, footerModel, error, otherModelMap);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Public, unlike the protected Parcel constructors of the radio list models, and reads only
	 * what the parent wrote.
	 */
	public ViewCurrentIntlPlansModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ViewInternationalPlanFragment.newInstance(this), this);
	}

	public static final Creator<ViewCurrentIntlPlansModel> CREATOR = new Creator<ViewCurrentIntlPlansModel>() {
		@Override
		public ViewCurrentIntlPlansModel createFromParcel(Parcel source) {
			return new ViewCurrentIntlPlansModel(source);
		}

		@Override
		public ViewCurrentIntlPlansModel[] newArray(int size) {
			return new ViewCurrentIntlPlansModel[size];
		}
	};
}
