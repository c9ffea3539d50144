/*
 * Response model for the card scan screen that carries only a page model. Parceling writes
 * BaseResponse's fields and then the page. buildResponseHandlingEven passes this model to the scan
 * fragment's factory and wraps the fragment in a back-stack replace event.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayScanCCFragment;

/**
 * Response model for the card scan page.
 */

public class PrepayScanCCModel extends BaseResponse {

	PrepayPageModel page;

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	/**
	 * Starts with only the state and action; page stays null until setPage is called.
	 */
	public PrepayScanCCModel(String state, String action) {
		super(state, action);
	}

	/**
	 * This constructor is private, so instances are rebuilt from a Parcel only through CREATOR;
	 * the super call reads BaseResponse's part before the page.
	 */
	private PrepayScanCCModel(Parcel in) {
		super(in);
		page = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PrepayScanCCFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepayScanCCModel> CREATOR = new Parcelable.Creator<PrepayScanCCModel>() {
		@Override
		public PrepayScanCCModel createFromParcel(Parcel source) {
			return new PrepayScanCCModel(source);
		}

		@Override
		public PrepayScanCCModel[] newArray(int size) {
			return new PrepayScanCCModel[size];
		}
	};
}
