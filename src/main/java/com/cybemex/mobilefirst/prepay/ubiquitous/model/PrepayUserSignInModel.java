/*
 * Bundles a sign-in page model and a number-validation model into one response, parcels both after
 * the BaseResponse data, and shows it through PrepayLoginFragment in a replace-fragment event.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayLoginFragment;

public class PrepayUserSignInModel extends BaseResponse {
	public static final Parcelable.Creator<PrepayUserSignInModel> CREATOR = new Parcelable.Creator<PrepayUserSignInModel>() {
		@Override
		public PrepayUserSignInModel createFromParcel(Parcel parcel) {
			return new PrepayUserSignInModel(parcel);
		}

		@Override
		public PrepayUserSignInModel[] newArray(int size) {
			return new PrepayUserSignInModel[size];
		}
	};
	/**
	 * Both nested models are package-private and may be null. writeParcelable and readParcelable
	 * carry null through, so a part that is absent stays absent after restore.
	 */
	PrepayUserSignInPageModel signInPage;

	PrepayValidateNumberModel validateNumber;

	public PrepayUserSignInModel(String message, String headline,
			String responseCode) {
		super(message, headline, responseCode);
	}

	public PrepayUserSignInPageModel getSignInPage() {
		return signInPage;
	}

	public void setSignInPage(PrepayUserSignInPageModel signInPage) {
		this.signInPage = signInPage;
	}

	public PrepayValidateNumberModel getValidateNumber() {
		return validateNumber;
	}

	public void setValidateNumber(PrepayValidateNumberModel validateNumber) {
		this.validateNumber = validateNumber;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				PrepayLoginFragment.newInstance(this), this);

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// signInPage must be written before validateNumber because the Parcel constructor reads
		// them in that order, each with its own class's loader so that the nested CREATOR can be
		// found.
		dest.writeParcelable(signInPage, flags);
		dest.writeParcelable(validateNumber, flags);

	}

	protected PrepayUserSignInModel(Parcel in) {
		super(in);
		signInPage = in.readParcelable(PrepayUserSignInPageModel.class
				.getClassLoader());
		validateNumber = in.readParcelable(PrepayValidateNumberModel.class
				.getClassLoader());

	}
}
