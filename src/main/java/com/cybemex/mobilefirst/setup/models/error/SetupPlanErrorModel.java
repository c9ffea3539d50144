/*
 * Setup response for a plan error that adds nothing to SetupBaseResponseModel. Handling it
 * replaces the current fragment with a SetupErrorFragment3 built from this model, and its Parcel
 * form is exactly the base one.
 */
package com.cybemex.mobilefirst.setup.models.error;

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

import unnamed.SetupErrorFragment3;

public class SetupPlanErrorModel extends SetupBaseResponseModel {

	public SetupPlanErrorModel(SetupHeaderModel header, SetupPageModel pageModel,
	                           SetupFooterModel footerModel, BusinessError businessError,
	                           Map<String, BaseResponse> map) {
		super(header, pageModel, footerModel, businessError, map);
	}

	/**
	 * Called by CREATOR; there are no fields of its own to read.
	 */
	protected SetupPlanErrorModel(Parcel in) {
		super(in);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same instance is passed to the fragment and to the event.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				SetupErrorFragment3.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Delegates fully; any fields added later must be written here and read in the Parcel
		// constructor in the same order.
		super.writeToParcel(dest, flags);
	}

	public static final Parcelable.Creator<SetupPlanErrorModel> CREATOR = new Parcelable.Creator<SetupPlanErrorModel>() {
		public SetupPlanErrorModel createFromParcel(Parcel in) {
			return new SetupPlanErrorModel(in);
		}

		public SetupPlanErrorModel[] newArray(int size) {
			return new SetupPlanErrorModel[size];
		}
	};

	@Override
	public int describeContents() {
		// 0, since no file descriptors are written.
		return 0;
	}

}
