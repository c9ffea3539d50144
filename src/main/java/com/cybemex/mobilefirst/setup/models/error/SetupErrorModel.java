/*
 * Setup error response built from the header, page, footer, business error and response map held
 * by SetupBaseResponseModel, plus two public Google OAuth models. Handling it replaces the current
 * fragment with a PresenterFragment built from this model.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.addons.models.GoogleOAuthPageModel;
import com.cybemex.mobilefirst.addons.models.GoogleOAuthSpinnerModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.PresenterFragment;

public class SetupErrorModel extends SetupBaseResponseModel {

	/**
	 * Public and set directly or through a setter. Neither OAuth model is written to the Parcel,
	 * so a copy rebuilt by CREATOR has both null.
	 */
	public GoogleOAuthSpinnerModel googleOAuthSpinner;
	public GoogleOAuthPageModel googleOAuthPage;

	public SetupErrorModel(SetupHeaderModel header,
						   SetupPageModel pageModel, SetupFooterModel footerModel,
						   BusinessError businessError, Map<String, BaseResponse> map) {
		super(header, pageModel, footerModel, businessError, map);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// This model is both the fragment's argument and the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(PresenterFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only base fields are written; carrying the OAuth models would need matching reads after
		// super(in).
		super.writeToParcel(dest, flags);
	}

	/**
	 * Reads just what SetupBaseResponseModel wrote, leaving googleOAuthSpinner and googleOAuthPage
	 * null.
	 */
	protected SetupErrorModel(Parcel in) {
		super(in);
	}

	public GoogleOAuthSpinnerModel getGoogleOAuthSpinner() {
		return googleOAuthSpinner;
	}

	public void setGoogleOAuthSpinner(GoogleOAuthSpinnerModel googleOAuthSpinner) {
		this.googleOAuthSpinner = googleOAuthSpinner;
	}

	public GoogleOAuthPageModel getGoogleOAuthPage() {
		return googleOAuthPage;
	}

	public void setGoogleOAuthPage(GoogleOAuthPageModel googleOAuthPage) {
		this.googleOAuthPage = googleOAuthPage;
	}

	public static final Parcelable.Creator<SetupErrorModel> CREATOR = new Parcelable.Creator<SetupErrorModel>() {
		public SetupErrorModel createFromParcel(Parcel in) {
			return new SetupErrorModel(in);
		}

		public SetupErrorModel[] newArray(int size) {
			return new SetupErrorModel[size];
		}
	};

	@Override
	public int describeContents() {
		// 0, since no file descriptors are written.
		return 0;
	}

}
