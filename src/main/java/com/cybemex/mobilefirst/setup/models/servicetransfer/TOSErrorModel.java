/*
 * Setup response model that adds a progress value and an error message to the base header, page
 * and footer data. Both extra strings are parcelled after the base fields. Handling the response
 * replaces the current fragment with one of two error screens, chosen by page type.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.ControlsActionFragment;
import unnamed.TosDisclaimerErrorFragment;

public class TOSErrorModel extends SetupBaseResponseModel{
	private String progressPercent;
	private String errorMessage;

	public String getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(String progressPercent) {
		this.progressPercent = progressPercent;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public TOSErrorModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError businessError, Map<String, BaseResponse> botResponsesMap) {
		super(header, page, footer, businessError, botResponsesMap);
	}

	/**
	 * Reads progressPercent and then errorMessage after the base fields, the same order
	 * writeToParcel uses. Reordering either side swaps the two values.
	 */
	protected TOSErrorModel(Parcel in) {
		super(in);
		progressPercent = in.readString();
		errorMessage = in.readString();
	}

	public static final Creator<TOSErrorModel> CREATOR = new Creator<TOSErrorModel>() {
		@Override
		public TOSErrorModel createFromParcel(Parcel source) {
			return new TOSErrorModel(source);
		}

		@Override
		public TOSErrorModel[] newArray(int size) {
			return new TOSErrorModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven()
	{
		// Requires getPage() and its page type to be non-null, because equalsIgnoreCase is called
		// on the page type. "serviceTransferDisclaimer", in any letter case, picks
		// TosDisclaimerErrorFragment; any other value picks ControlsActionFragment.
		if(this.getPage().getPageType().equalsIgnoreCase("serviceTransferDisclaimer")){
			return ResponseHandlingEvent.createEventToReplaceFragment(TosDisclaimerErrorFragment.newInstance(this), this);
		}else {
			return ResponseHandlingEvent.createEventToReplaceFragment(ControlsActionFragment
					.newInstance(this), this);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(progressPercent);
		dest.writeString(errorMessage);
	}

}
