/*
 * Response model for the payment details screen: it holds one payment details module, the page and
 * a title. Parceling goes through BaseResponse first, then the module, the page and the title, and
 * the Parcel constructor reads them back in the same sequence. buildResponseHandlingEven hands
 * this model to the details fragment's factory and wraps the result in a back-stack replace event.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayReviewPayDetailsFragment;

/**
 * Here is the model object for the response for payment details
 */

public class PrepayReviewPayDetailsModel extends BaseResponse {

	/**
	 * This is a single module, not a list, unlike the past payment details model, which holds a
	 * list of the same module type.
	 */
	private PrepayPaymentDetailsModuleListModel paymentDetailsModule;
	private PrepayPageModel page;
	private String title;

	/**
	 * Builds a response with only the state and action passed to BaseResponse; the module, page
	 * and title stay null until they are set.
	 */
	public PrepayReviewPayDetailsModel(String state, String action) {
		super(state, action);
	}

	protected PrepayReviewPayDetailsModel(Parcel in) {
		super(in);
		this.paymentDetailsModule = in
				.readParcelable(PrepayPaymentDetailsModuleListModel.class
						.getClassLoader());
		this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		// readString returns null when null was written, so an absent title stays null after the
		// round trip.
		this.title = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(paymentDetailsModule, flags);
		dest.writeParcelable(page, flags);
		dest.writeString(title);
	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public PrepayPaymentDetailsModuleListModel getPaymentDetailsModule() {
		return paymentDetailsModule;
	}

	public void setPaymentDetailsModule(
			PrepayPaymentDetailsModuleListModel paymentDetailsModule) {
		this.paymentDetailsModule = paymentDetailsModule;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public PrepayPageModel getPage() {
		return page;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PrepayReviewPayDetailsFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepayReviewPayDetailsModel> CREATOR = new Parcelable.Creator<PrepayReviewPayDetailsModel>() {
		@Override
		public PrepayReviewPayDetailsModel createFromParcel(Parcel source) {
			return new PrepayReviewPayDetailsModel(source);
		}

		@Override
		public PrepayReviewPayDetailsModel[] newArray(int size) {
			return new PrepayReviewPayDetailsModel[size];
		}
	};

}
