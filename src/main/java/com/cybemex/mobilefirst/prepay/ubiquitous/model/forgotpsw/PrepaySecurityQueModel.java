/*
 * Carries the security question step: the question page and a complete forgot-answer response
 * nested inside it. Both nested objects are parcelled after the base response fields in a fixed
 * order, and the whole model goes to SecurityQuestionFragment, which can use
 * getForgotAnswerResponse to open the forgot-answer page without another request.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SecurityQuestionFragment;

/**
 * Prepay security question answer: the question page and, from the page map, the "forgot your
 * answer" page that its link opens without a server call.
 */
public class PrepaySecurityQueModel extends BaseResponse {

	/**
	 * Hides the inherited pageModel, so the question page set through setSecQuePage is reachable
	 * only through this class's getPageModel.
	 */
	private PrepaySecQuePageModel pageModel;
	private PrepayForgotSecQueModel forgotAnswerResponse;

	public PrepaySecurityQueModel(String pageType, String screenHeading, String presentationStyle) {
		super(pageType, screenHeading, presentationStyle);
	}

	protected PrepaySecurityQueModel(Parcel in) {
		super(in);
		pageModel = in.readParcelable(PrepaySecQuePageModel.class.getClassLoader());
		// Must be read after pageModel because writeToParcel writes it second; reading them in
		// another order would read the wrong object.
		forgotAnswerResponse = in.readParcelable(PrepayForgotSecQueModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
		dest.writeParcelable(forgotAnswerResponse, flags);
	}

	public static final Parcelable.Creator<PrepaySecurityQueModel> CREATOR = new Parcelable.Creator<PrepaySecurityQueModel>() {
		@Override
		public PrepaySecurityQueModel createFromParcel(Parcel source) {
			return new PrepaySecurityQueModel(source);
		}

		@Override
		public PrepaySecurityQueModel[] newArray(int size) {
			return new PrepaySecurityQueModel[size];
		}
	};

	public PrepaySecQuePageModel getPageModel() {
		return pageModel;
	}

	public void setSecQuePage(PrepaySecQuePageModel pageModel) {
		this.pageModel = pageModel;
	}

	public PrepayForgotSecQueModel getForgotAnswerResponse() {
		return forgotAnswerResponse;
	}

	public void setForgotSecQue(PrepayForgotSecQueModel forgotAnswerResponse) {
		this.forgotAnswerResponse = forgotAnswerResponse;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(SecurityQuestionFragment.newInstance(this), this);
	}
}
