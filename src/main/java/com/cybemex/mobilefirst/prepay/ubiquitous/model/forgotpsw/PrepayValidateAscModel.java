/*
 * Carries the ASC validation page, parcelled after the base response fields, and hands the whole
 * model to ValidateAscFragment when the response is handled.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ValidateAscFragment;

/**
 * Prepay ASC validation answer: the page that asks for the account security code.
 */
public class PrepayValidateAscModel extends BaseResponse {

	/**
	 * Hides the inherited pageModel; it stays null until setValidateAscPage is called.
	 */
	private PrepayValidateAscPageModel pageModel;

	public PrepayValidateAscModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepayValidateAscModel(Parcel in) {
		super(in);
		// Matches the single writeParcelable in writeToParcel; a null page is written as a null
		// marker and read back as null.
		pageModel = in.readParcelable(PrepayValidateAscPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
	}

	public static final Parcelable.Creator<PrepayValidateAscModel> CREATOR = new Parcelable.Creator<PrepayValidateAscModel>() {
		@Override
		public PrepayValidateAscModel createFromParcel(Parcel source) {
			return new PrepayValidateAscModel(source);
		}

		@Override
		public PrepayValidateAscModel[] newArray(int size) {
			return new PrepayValidateAscModel[size];
		}
	};

	public PrepayValidateAscPageModel getPageModel() {
		return pageModel;
	}

	public void setValidateAscPage(PrepayValidateAscPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment is built from this response, so it sees the page set through
		// setValidateAscPage.
		return ResponseHandlingEvent.createEventToReplaceFragment(ValidateAscFragment.newInstance(this), this);
	}
}
