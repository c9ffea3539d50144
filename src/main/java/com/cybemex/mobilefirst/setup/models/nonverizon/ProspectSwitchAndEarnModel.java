/*
 * Response model for the prospect switch-and-earn screen. The base class stores the header, page,
 * footer, error and linked responses, while this class links the response to
 * ProspectSwitchAndEarnFragment. Because it declares no fields, its Parcel content is only what
 * the base class writes and reads.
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

import unnamed.ProspectSwitchAndEarnFragment;

public class ProspectSwitchAndEarnModel extends SetupBaseResponseModel implements Parcelable {
	public ProspectSwitchAndEarnModel(SetupHeaderModel header,
			SetupPageModel pageModule, SetupFooterModel footer,
			BusinessError error, Map<String, BaseResponse> linkedResponses) {
		super(header, pageModule, footer, error, linkedResponses);
	}

	/**
	 * Creates ProspectSwitchAndEarnFragment from this model and gives the fragment plus the model
	 * to createEventToReplaceFragment, returning the resulting event.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				ProspectSwitchAndEarnFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Delegates the whole read to the base class, mirroring writeToParcel, which delegates the
	 * whole write.
	 */
	protected ProspectSwitchAndEarnModel(Parcel in) {
		super(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ProspectSwitchAndEarnModel> CREATOR = new Parcelable.Creator<ProspectSwitchAndEarnModel>() {
		@Override
		public ProspectSwitchAndEarnModel createFromParcel(Parcel source) {
			return new ProspectSwitchAndEarnModel(source);
		}

		@Override
		public ProspectSwitchAndEarnModel[] newArray(int size) {
			return new ProspectSwitchAndEarnModel[size];
		}
	};
}
