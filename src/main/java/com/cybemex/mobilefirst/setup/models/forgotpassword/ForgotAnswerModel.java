/*
 * A setup response that adds no data to SetupBaseResponseModel. It only chooses its screen,
 * replacing the current fragment with ForgotAnswerFragment through createEventToReplaceFragment
 * rather than the back-stack variant.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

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

import unnamed.ForgotAnswerFragment;

public class ForgotAnswerModel extends SetupBaseResponseModel {

	public ForgotAnswerModel(SetupHeaderModel header, SetupPageModel page,
                             SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> user) {
		super(header, page, footer, error, user);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment is built from this model, and the same model is then passed again as the
		// event's second argument.
		return ResponseHandlingEvent.createEventToReplaceFragment(ForgotAnswerFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// There are no fields of its own, so the parcel holds only superclass data, and the Parcel
		// constructor just calls super(in).
		super.writeToParcel(dest, flags);
	}

	protected ForgotAnswerModel(Parcel in){
		super(in);
	}
	
	public static final Parcelable.Creator<ForgotAnswerModel> CREATOR = new Parcelable.Creator<ForgotAnswerModel>() {
		@Override
		public ForgotAnswerModel createFromParcel(Parcel source) {
			return new ForgotAnswerModel(source);
		}

		@Override
		public ForgotAnswerModel[] newArray(int size) {
			return new ForgotAnswerModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
