/*
 * Models the confirmation shown after feedback is sent: a message, a title and one primary action
 * taken from the response's submit-feedback module. When handled, it asks for the current fragment
 * to be replaced by the one RewardInjectable3 creates from this model. Parceling writes the
 * BaseResponse state and then the three fields, and the Parcel constructor reads them back in that
 * same order.
 */
package com.cybemex.mobilefirst.ubiquitous.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import unnamed.EqualsBuilder;
import unnamed.FeedbackSubmission;
import unnamed.HashCodeBuilder;
import unnamed.PageWithModuleInfoResponse;
import unnamed.RewardInjectable3;
import unnamed.ToStringHelper;

public class FeedbackSubmitModel extends BaseResponse {

	private String message;
	private String title;
	private Action primaryAction;

	public FeedbackSubmitModel(PageModel pageModel, BusinessError businessError, PageWithModuleInfoResponse info) {
		super(pageModel, businessError);
		FeedbackSubmission submission = info.getModuleMap().getSubmitFeedback();
		message = submission.getMessage();
		title = submission.getTitle();
		// The submission's button map must hold a "PrimaryButton" entry. Unlike in FeedbackModel,
		// there is no null check before its getters are called.
		ButtonAction buttonAction = submission.getButtonMap().get("PrimaryButton");
		primaryAction = new Action(buttonAction.getActionType(),
				buttonAction.getPageType(),
				buttonAction.getTitle(),
				buttonAction.getApplicationContext(),
				buttonAction.getPresentationStyle());
	}

	protected FeedbackSubmitModel(Parcel in) {
		super(in);
		message = in.readString();
		title = in.readString();
		// Read with Action's class loader to match the single writeParcelable call in
		// writeToParcel.
		primaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	public static final Parcelable.Creator<FeedbackSubmitModel> CREATOR = new Parcelable.Creator<FeedbackSubmitModel>() {
		@Override
		public FeedbackSubmitModel createFromParcel(Parcel in) {
			return new FeedbackSubmitModel(in);
		}

		@Override
		public FeedbackSubmitModel[] newArray(int size) {
			return new FeedbackSubmitModel[size];
		}
	};

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass state goes first, because the Parcel constructor calls super(in) before
		// reading message.
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeParcelable(primaryAction, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(RewardInjectable3.create(this), this);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		FeedbackSubmitModel that = (FeedbackSubmitModel) o;

		// Equality and hashCode cover only message, title and primaryAction, not the BaseResponse
		// state. Two models with the same three values therefore compare equal even if their page
		// models differ.
		return new EqualsBuilder()
				.append(message, that.message)
				.append(title, that.title)
				.append(primaryAction, that.primaryAction)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(message)
				.append(title)
				.append(primaryAction)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toStringOf(this);
	}
}
