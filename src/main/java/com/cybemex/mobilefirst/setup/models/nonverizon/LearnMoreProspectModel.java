/*
 * Response model for the learn-more prospect screen. The base class holds the header, page,
 * footer, error and linked responses, and this class turns itself into an event that shows
 * LearnMoreProspectFragment. It adds no fields, so its parcel form is exactly the base class's.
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

import unnamed.LearnMoreProspectFragment;

public class LearnMoreProspectModel extends SetupBaseResponseModel implements Parcelable {
	public LearnMoreProspectModel(SetupHeaderModel header,
			SetupPageModel pageModule, SetupFooterModel footer,
			BusinessError error, Map<String, BaseResponse> linkedResponses) {
		super(header, pageModule, footer, error, linkedResponses);
	}

	/**
	 * Creates a LearnMoreProspectFragment from this model and hands both the fragment and the
	 * model to createEventToReplaceFragment, which builds the ResponseHandlingEvent returned here.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				LearnMoreProspectFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Restores the model by letting the base class read everything that writeToParcel wrote.
	 */
	protected LearnMoreProspectModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<LearnMoreProspectModel> CREATOR = new Parcelable.Creator<LearnMoreProspectModel>() {
		@Override
		public LearnMoreProspectModel createFromParcel(Parcel source) {
			return new LearnMoreProspectModel(source);
		}

		@Override
		public LearnMoreProspectModel[] newArray(int size) {
			return new LearnMoreProspectModel[size];
		}
	};
}
