/*
 * Response model for the past payment review: it holds the page, the module map and the payment
 * details, and turns itself into the event that shows that screen. The Parcel constructor first
 * lets BaseResponse read its own fields, then reads the page, module map and payment details in
 * the same order writeToParcel writes them. buildResponseHandlingEven passes this model to the
 * fragment factory, so the fragment gets its data straight from this instance.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayReviewPastPayFragment;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Response model for reviewing a past payment.
 */

public class PrepayReviewPastPayModel extends BaseResponse {

	private PrepayPageModel page;
	private PrepayReviewPastPayModuleMapModel moduleMap;
	private PrepayReviewPayDetailsModel payDetails;

	/**
	 * CREATOR uses this constructor; the super call must come first because BaseResponse wrote its
	 * fields ahead of this class's fields.
	 */
	protected PrepayReviewPastPayModel(Parcel in) {
		super(in);
		this.page = in.readParcelable(SetupAutoPayPRModel.class
				.getClassLoader());
		this.moduleMap = in.readParcelable(SetupAutopayAmountDetailsLinkMoel.class
				.getClassLoader());
		this.payDetails = in.readParcelable(PrepayReviewPayDetailsModel.class
				.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
		dest.writeParcelable(moduleMap, flags);
		dest.writeParcelable(payDetails, flags);
	}

	public PrepayReviewPastPayModuleMapModel getModuleMap() {
		return moduleMap;
	}

	public void setModuleMap(PrepayReviewPastPayModuleMapModel moduleMap) {
		this.moduleMap = moduleMap;
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public PrepayReviewPayDetailsModel getPayDetails() {
		return payDetails;
	}

	public void setPayDetails(PrepayReviewPayDetailsModel payDetails) {
		this.payDetails = payDetails;
	}

	public PrepayReviewPastPayModel(String state, String action) {
		super(state, action);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PrepayReviewPastPayFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepayReviewPastPayModel> CREATOR = new Parcelable.Creator<PrepayReviewPastPayModel>() {
		@Override
		public PrepayReviewPastPayModel createFromParcel(Parcel source) {
			return new PrepayReviewPastPayModel(source);
		}

		@Override
		public PrepayReviewPastPayModel[] newArray(int size) {
			return new PrepayReviewPastPayModel[size];
		}
	};
}
