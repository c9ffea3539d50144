/*
 * Response model for the plan cost comparison screen; it adds no fields of its own to the setup
 * base response. When handled, buildResponseHandlingEven creates a ComparePlanCostFragment from
 * this model and returns it in the event that createEventToReplaceFragment builds. Parcelling only
 * delegates to the base class, so writing and reading stay symmetric as long as no fields are
 * added here.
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

import unnamed.ComparePlanCostFragment;

public class ComparePlanCostsModel extends SetupBaseResponseModel {

	/**
	 * Builds the response from its header, page, footer, error and page map.
	 *
	 * @param header
	 * @param setupPageModel
	 * @param footer
	 * @param error
	 * @param pageMap
	 */
	public ComparePlanCostsModel(SetupHeaderModel header, SetupPageModel setupPageModel, SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> pageMap) {
		// Passes the page map to the base class together with the header, page, footer and error.
		super(header, setupPageModel, footer, error, pageMap);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(ComparePlanCostFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Only the base response is written; any field added here must be written after this call
		// and read after super(in).
		super.writeToParcel(out, flags);
	}

	protected ComparePlanCostsModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ComparePlanCostsModel> CREATOR = new Parcelable.Creator<ComparePlanCostsModel>() {
		@Override
		public ComparePlanCostsModel createFromParcel(Parcel in) {
			return new ComparePlanCostsModel(in);
		}

		@Override
		public ComparePlanCostsModel[] newArray(int size) {
			return new ComparePlanCostsModel[size];
		}
	};

}
