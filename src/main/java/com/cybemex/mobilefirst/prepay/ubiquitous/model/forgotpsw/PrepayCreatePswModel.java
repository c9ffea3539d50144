/*
 * Holds the create password answer as two parcelled parts, the password page and the guidelines
 * answer, written after the base response fields and read back in the same order.
 * buildResponseHandlingEven hands the whole model to CreatePasswordFragment2, which can then reach
 * the guidelines page through getResponseModel without another request.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayGuideLineModel;

import unnamed.CreatePasswordFragment2;

/**
 * Prepay create password answer: the password page and the password guidelines page that its
 * guidelines link opens without a server call.
 */
public class PrepayCreatePswModel extends BaseResponse {

	/**
	 * Declared here, so it hides the pageModel inherited from the base response; setPswPage,
	 * getPageModel and the parcel code use only this field, not the inherited one.
	 */
	private PrepayCreatePswPageModel pageModel;
	private PrepayGuideLineModel responseModel;

	public PrepayCreatePswModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepayCreatePswModel(Parcel in) {
		super(in);
		// Read in write order, pageModel then responseModel; either comes back null when it was
		// written as null.
		pageModel = in.readParcelable(PrepayCreatePswPageModel.class.getClassLoader());
		responseModel = in.readParcelable(PrepayGuideLineModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
		dest.writeParcelable(responseModel, flags);
	}

	public static final Parcelable.Creator<PrepayCreatePswModel> CREATOR = new Parcelable.Creator<PrepayCreatePswModel>() {
		@Override
		public PrepayCreatePswModel createFromParcel(Parcel source) {
			return new PrepayCreatePswModel(source);
		}

		@Override
		public PrepayCreatePswModel[] newArray(int size) {
			return new PrepayCreatePswModel[size];
		}
	};

	public PrepayCreatePswPageModel getPageModel() {
		return pageModel;
	}

	public void setPswPage(PrepayCreatePswPageModel pageModel) {
		this.pageModel = pageModel;
	}

	public PrepayGuideLineModel getResponseModel() {
		return responseModel;
	}

	public void setGuideLine(PrepayGuideLineModel responseModel) {
		this.responseModel = responseModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(CreatePasswordFragment2.newInstance(this), this);
	}
}
