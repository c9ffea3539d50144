/*
 * Response model for the prospect root metrics screen. Header, page, footer, error and linked
 * responses live in the base class, and this class only decides which fragment displays them:
 * ProspectRootMetricsFragment. With no extra fields, reading and writing a Parcel is left entirely
 * to the base class.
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

import unnamed.ProspectRootMetricsFragment;

public class ProspectRootMetricsModel extends SetupBaseResponseModel implements Parcelable {
	public ProspectRootMetricsModel(SetupHeaderModel header,
			SetupPageModel pageModule, SetupFooterModel footer,
			BusinessError error, Map<String, BaseResponse> linkedResponses) {
		super(header, pageModule, footer, error, linkedResponses);
	}

	/**
	 * Builds ProspectRootMetricsFragment from this model, then wraps that fragment together with
	 * the model in the event produced by createEventToReplaceFragment.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				ProspectRootMetricsFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Reads back only base-class data, the same data writeToParcel emits, so the two stay in step.
	 */
	protected ProspectRootMetricsModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ProspectRootMetricsModel> CREATOR = new Parcelable.Creator<ProspectRootMetricsModel>() {
		@Override
		public ProspectRootMetricsModel createFromParcel(Parcel source) {
			return new ProspectRootMetricsModel(source);
		}

		@Override
		public ProspectRootMetricsModel[] newArray(int size) {
			return new ProspectRootMetricsModel[size];
		}
	};

}
