/*
 * Response model for a setup list screen. It adds no fields to SetupBaseResponseModel, so
 * parceling only passes through to the superclass. When handled, it is shown in a new
 * SetupListFragment that replaces the current fragment through the back-stack form of the replace
 * event.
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

import unnamed.SetupListFragment;

public class ListResponseModel extends SetupBaseResponseModel {

	public ListResponseModel(SetupHeaderModel header, SetupPageModel pageModel,
			SetupFooterModel footer, BusinessError businessError,
			Map<String, BaseResponse> stackLayers) {
		super(header, pageModel, footer, businessError, stackLayers);
	}

	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				SetupListFragment.newInstance(this), this);
	}
	
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
	}

	/**
	 * Reads only the superclass data, matching writeToParcel. A new field must be added to both
	 * methods at the same position.
	 */
	protected ListResponseModel(Parcel in) {
		super(in);
	}

	public static final Creator<ListResponseModel> CREATOR = new Creator<ListResponseModel>() {
		public ListResponseModel createFromParcel(Parcel source) {
			return new ListResponseModel(source);
		}

		public ListResponseModel[] newArray(int size) {
			return new ListResponseModel[size];
		}
	};

	public int describeContents() {
		return 0;
	}
}
