/*
 * Response model for the explore-sizes step of mix-and-match. buildResponseHandlingEven always
 * wraps a new PlanMixMatchExploreFragment2 built from this model in a replace-fragment event
 * placed on the back stack, with no branching on page type. The header, page, footer, error and
 * follow-up responses all live in SetupBaseResponseModel, which also does all parcel work.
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

import unnamed.PlanMixMatchExploreFragment2;

public class MyPlanMixAndMatchExploreSizesModel extends SetupBaseResponseModel {

	public MyPlanMixAndMatchExploreSizesModel(final SetupHeaderModel header, final SetupPageModel pageData, final
	SetupFooterModel footerModel, final BusinessError error, final Map<String, BaseResponse> nextResponses) {
		super(header, pageData, footerModel, error, nextResponses);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same instance is handed to the fragment and to the event as its response, so both
		// refer to one model.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PlanMixMatchExploreFragment2.newInstance
				(this),
				this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the base fields are written; any field added here needs a matching write here and a
		// read in the Parcel constructor.
		super.writeToParcel(dest, flags);
	}

	protected MyPlanMixAndMatchExploreSizesModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<MyPlanMixAndMatchExploreSizesModel> CREATOR = new Parcelable.Creator<MyPlanMixAndMatchExploreSizesModel>() {
		@Override
		public MyPlanMixAndMatchExploreSizesModel createFromParcel(Parcel source) {
			return new MyPlanMixAndMatchExploreSizesModel(source);
		}

		@Override
		public MyPlanMixAndMatchExploreSizesModel[] newArray(int size) {
			return new MyPlanMixAndMatchExploreSizesModel[size];
		}
	};

}
