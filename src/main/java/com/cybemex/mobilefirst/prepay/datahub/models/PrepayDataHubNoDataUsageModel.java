/*
 * Response model for the data-hub case with no data usage to show; beyond the base fields it
 * carries only a page model. buildResponseHandlingEven always opens
 * PrepayDataHubNoDataUsageFragment with this model, replacing the current fragment and keeping it
 * on the back stack. The page model is parcelled after the base fields.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayDataHubNoDataUsageFragment;

public class PrepayDataHubNoDataUsageModel extends BaseResponse {

	/**
	 * Package-private, so other classes in this package can read it directly as well as through
	 * the getter.
	 */
	PrepayPageModel pageModel;

	/**
	 * Uses the two-argument base constructor, so no page type is supplied here.
	 */
	public PrepayDataHubNoDataUsageModel(String title, String message) {
		super(title, message);
	}

	public PrepayPageModel getPageModel() {
		return pageModel;
	}

	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	/**
	 * super(in) must consume the base fields before the page model is read, matching the order in
	 * writeToParcel.
	 */
	protected PrepayDataHubNoDataUsageModel(Parcel in) {
		super(in);
		pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<PrepayDataHubNoDataUsageModel> CREATOR = new Parcelable.Creator<PrepayDataHubNoDataUsageModel>() {
		@Override
		public PrepayDataHubNoDataUsageModel createFromParcel(Parcel in) {
			return new PrepayDataHubNoDataUsageModel(in);
		}

		@Override
		public PrepayDataHubNoDataUsageModel[] newArray(int size) {
			return new PrepayDataHubNoDataUsageModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(pageModel, flags);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PrepayDataHubNoDataUsageFragment.newInstance(this), this);
	}

}
