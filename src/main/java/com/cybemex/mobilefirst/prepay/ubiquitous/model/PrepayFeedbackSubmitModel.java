/*
 * Wraps the page model of a feedback-submission response, parcels it after the BaseResponse state,
 * and shows it through PrepayFeedbackSubmitFragment in a replace-fragment event.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayFeedbackSubmitFragment;

public class PrepayFeedbackSubmitModel extends BaseResponse{
	/**
	 * Within this class, only the Parcel constructor assigns this field, so getPage returns
	 * whatever was parcelled, which may be null.
	 */
	private PrepayPageModel page;

	public static final Parcelable.Creator<PrepayFeedbackSubmitModel> CREATOR = new Parcelable.Creator<PrepayFeedbackSubmitModel>() {
		@Override
		public PrepayFeedbackSubmitModel createFromParcel(Parcel parcel) {
			return new PrepayFeedbackSubmitModel(parcel);
		}

		@Override
		public PrepayFeedbackSubmitModel[] newArray(int size) {
			return new PrepayFeedbackSubmitModel[size];
		}
	};

	public PrepayPageModel getPage() {
		return page;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				PrepayFeedbackSubmitFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
	}

	protected PrepayFeedbackSubmitModel(Parcel in) {
		super(in);
		// Reads exactly one Parcelable after super(in), matching the single writeParcelable in
		// writeToParcel.
		page = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

}
