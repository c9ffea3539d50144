/*
 * Response model for the prospect plan details screen. The base class keeps the header, page,
 * footer, error and linked responses, and this class maps the response to
 * ProspectPlanDetailsFragment. Having no fields of its own, it parcels exactly what the base class
 * parcels.
 */
package com.cybemex.mobilefirst.setup.models.nonverizon;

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

import unnamed.ProspectPlanDetailsFragment;

public class ProspectPlanDetailsModel extends SetupBaseResponseModel implements Parcelable {
	public ProspectPlanDetailsModel(SetupHeaderModel header,
			SetupPageModel pageModule, SetupFooterModel footer,
			BusinessError error, Map<String, BaseResponse> linkedResponses) {
		super(header, pageModule, footer, error, linkedResponses);
	}

	/**
	 * Makes a new ProspectPlanDetailsFragment from this model and passes both the fragment and the
	 * model to createEventToReplaceFragment to form the returned event.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				ProspectPlanDetailsFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Rebuilds from a Parcel through the base class only, matching writeToParcel, which calls
	 * nothing but the base writer.
	 */
	protected ProspectPlanDetailsModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ProspectPlanDetailsModel> CREATOR = new Parcelable.Creator<ProspectPlanDetailsModel>() {
		@Override
		public ProspectPlanDetailsModel createFromParcel(Parcel source) {
			return new ProspectPlanDetailsModel(source);
		}

		@Override
		public ProspectPlanDetailsModel[] newArray(int size) {
			return new ProspectPlanDetailsModel[size];
		}
	};
}
