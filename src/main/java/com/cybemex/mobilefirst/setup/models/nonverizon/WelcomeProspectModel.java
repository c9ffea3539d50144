/*
 * Response model for the welcome prospect screen. Header, page, footer, error and linked responses
 * are held by the base class, and this class maps the response to WelcomeProspectFragment. It adds
 * nothing of its own to parcel, so its Parcel layout is the base class's.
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

import unnamed.WelcomeProspectFragment;

public class WelcomeProspectModel extends SetupBaseResponseModel implements Parcelable {
	public WelcomeProspectModel(SetupHeaderModel header,
			SetupPageModel pageModule, SetupFooterModel footer,
			BusinessError error, Map<String, BaseResponse> linkedResponses) {
		super(header, pageModule, footer, error, linkedResponses);
	}

	/**
	 * Builds WelcomeProspectFragment from this model and passes the fragment with the model to
	 * createEventToReplaceFragment, returning the event it makes.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				WelcomeProspectFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Lets the base class restore all state, in step with writeToParcel, which writes only
	 * base-class data.
	 */
	protected WelcomeProspectModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<WelcomeProspectModel> CREATOR = new Parcelable.Creator<WelcomeProspectModel>() {
		@Override
		public WelcomeProspectModel createFromParcel(Parcel source) {
			return new WelcomeProspectModel(source);
		}

		@Override
		public WelcomeProspectModel[] newArray(int size) {
			return new WelcomeProspectModel[size];
		}
	};
}
