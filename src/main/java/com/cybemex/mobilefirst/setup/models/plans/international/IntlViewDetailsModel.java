/*
 * Response model for the international view-details screen. It adds no fields to
 * SetupBaseResponseModel, so construction and parceling pass straight through to the superclass.
 * Its own job is to turn itself into a navigation event: buildResponseHandlingEven wraps the model
 * in a new IntlViewDetailsFragment and asks for that fragment to replace the current one.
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

import unnamed.IntlViewDetailsFragment;

public class IntlViewDetailsModel extends SetupBaseResponseModel {

	public IntlViewDetailsModel(SetupHeaderModel header, SetupPageModel pageModel, SetupFooterModel footer, BusinessError businessError,
			Map<String, BaseResponse> stackLayers) {
		super(header, pageModel, footer, businessError, stackLayers);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
	}

	protected IntlViewDetailsModel(Parcel in) {
		super(in);
	}

	/**
	 * The Parcel constructor reads exactly what writeToParcel wrote, which is only the superclass
	 * data. Any field added here must be written and read in the same order in both places.
	 */
	public static final Creator<IntlViewDetailsModel> CREATOR = new Creator<IntlViewDetailsModel>() {
		public IntlViewDetailsModel createFromParcel(Parcel source) {
			return new IntlViewDetailsModel(source);
		}

		public IntlViewDetailsModel[] newArray(int size) {
			return new IntlViewDetailsModel[size];
		}
	};



	public ResponseHandlingEvent buildResponseHandlingEven() {
            return ResponseHandlingEvent.createEventToReplaceFragment(IntlViewDetailsFragment.newInstance(this), this);
	}	
}
