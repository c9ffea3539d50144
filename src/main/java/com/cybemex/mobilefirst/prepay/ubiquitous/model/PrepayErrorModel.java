/*
 * Carries an error response's page model and page-map model alongside the BaseResponse state,
 * parcels both after the superclass data, and sends display to PrepayErrorFragment through an
 * event built by createReplaceFragmentEventInBackStack.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayErrorPageMapModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayErrorPageModel;

import unnamed.PrepayErrorFragment;

public class PrepayErrorModel extends BaseResponse{
	
	public PrepayErrorModel(String title, String message, String responseCode) {
		super(title, message, responseCode);
	}

	public static final Parcelable.Creator<PrepayErrorModel> CREATOR = new Parcelable.Creator<PrepayErrorModel>() {
		@Override
		public PrepayErrorModel createFromParcel(Parcel parcel) {
			return new PrepayErrorModel(parcel);
		}

		@Override
		public PrepayErrorModel[] newArray(int size) {
			return new PrepayErrorModel[size];
		}
	};

	public PrepayErrorPageModel getErrorPage() {
		return errorPage;
	}

	public void setErrorPage(PrepayErrorPageModel errorPage) {
		this.errorPage = errorPage;
	}

	public PrepayErrorPageMapModel getErrorPageMap() {
		return errorPageMap;
	}

	public void setErrorPageMap(PrepayErrorPageMapModel errorPageMap) {
		this.errorPageMap = errorPageMap;
	}

	private PrepayErrorPageModel errorPage;

	private PrepayErrorPageMapModel errorPageMap;

	/**
	 * Uses the back-stack factory rather than createEventToReplaceFragment, and passes this model
	 * both to build the fragment and as the event's response.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PrepayErrorFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(errorPage, flags);
		dest.writeParcelable(errorPageMap, flags);
	}

	/**
	 * Reads errorPage and then errorPageMap, in the order writeToParcel wrote them. A null written
	 * by writeParcelable comes back as null, so either getter can return null after restoring.
	 */
	protected PrepayErrorModel(Parcel in) {
		super(in);
		errorPage = in.readParcelable(PrepayErrorPageModel.class
				.getClassLoader());
		errorPageMap = in.readParcelable(PrepayErrorPageMapModel.class.getClassLoader());
	}
}
