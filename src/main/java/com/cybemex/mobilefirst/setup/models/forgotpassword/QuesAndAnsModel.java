/*
 * A setup response with no data of its own beyond SetupBaseResponseModel, so its Parcel form is
 * exactly the superclass's. It replaces the current fragment with ForgotPasswordQuesAnsFragment
 * using the back-stack variant of the replace event.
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

import unnamed.ForgotPasswordQuesAnsFragment;

public class QuesAndAnsModel extends SetupBaseResponseModel {

	public QuesAndAnsModel(SetupHeaderModel header, SetupPageModel page,
                           SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> user) {
		super(header, page, footer, error, user);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Builds the fragment from this model, then wraps both the fragment and the model in the
		// event.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ForgotPasswordQuesAnsFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nothing is written after super. If fields are added, the Parcel constructor must read
		// them in the same order.
		super.writeToParcel(dest, flags);
	}

	protected QuesAndAnsModel(Parcel in){
		super(in);
	}
	
	/**
	 * Parcel uses this to rebuild the model through the protected constructor.
	 */
	public static final Parcelable.Creator<QuesAndAnsModel> CREATOR = new Parcelable.Creator<QuesAndAnsModel>() {
		@Override
		public QuesAndAnsModel createFromParcel(Parcel source) {
			return new QuesAndAnsModel(source);
		}

		@Override
		public QuesAndAnsModel[] newArray(int size) {
			return new QuesAndAnsModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
