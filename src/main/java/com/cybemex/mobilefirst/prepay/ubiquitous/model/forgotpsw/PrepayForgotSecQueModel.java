/*
 * Wraps one prepay page for the forgot-answer step. The page is parcelled after the base fields,
 * and the whole model is handed to SecurityAnswerFragment when the response is handled.
 * PrepaySecurityQueModel carries one of these nested inside its own parcel.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.SecurityAnswerFragment;

/**
 * The "forgot your answer" page of the prepay security question, shown by SecurityAnswerFragment.
 */
public class PrepayForgotSecQueModel extends BaseResponse {

	/**
	 * Hides the inherited pageModel; setPage and getPageModel work only on this field.
	 */
	private PrepayPageModel pageModel;

	public PrepayForgotSecQueModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepayForgotSecQueModel(Parcel in) {
		super(in);
		// The PrepayPageModel class loader lets the parcel find the creator of the stored page; a
		// null page written by writeToParcel reads back as null.
		pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
	}

	public static final Parcelable.Creator<PrepayForgotSecQueModel> CREATOR = new Parcelable.Creator<PrepayForgotSecQueModel>() {
		@Override
		public PrepayForgotSecQueModel createFromParcel(Parcel source) {
			return new PrepayForgotSecQueModel(source);
		}

		@Override
		public PrepayForgotSecQueModel[] newArray(int size) {
			return new PrepayForgotSecQueModel[size];
		}
	};

	public PrepayPageModel getPageModel() {
		return pageModel;
	}

	public void setPage(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(SecurityAnswerFragment.newInstance(this), this);
	}
}
