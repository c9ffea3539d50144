/*
 * Holds a title, a message and a submit Action for the retail feedback submit screen. The only
 * constructor shown reads these from a Parcel, after the superclass state, so instances come from
 * CREATOR or from subclasses. Equality and hashing use all three fields, and
 * buildResponseHandlingEven wraps the model in a new RetailFeedbackSubmitFragment.
 */
package com.cybemex.mobilefirst.visitus.models.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.RetailFeedbackSubmitFragment;
import unnamed.ToStringHelper;

public class RetailFeedbackSubmitModel extends BaseResponse {

	private String message;
	private String title;
	private Action submitAction;


	/**
	 * Reads message, title and submitAction in the same order that writeToParcel writes them.
	 */
	protected RetailFeedbackSubmitModel(Parcel in){
		super(in);
		this.message = in.readString();
		this.title = in.readString();
		this.submitAction = in.readParcelable(Action.class.getClassLoader());

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeParcelable(submitAction,flags);
	}

	@Override
	public boolean equals(Object o) {
		// Compares message, title and submitAction, and ignores the superclass state. hashCode
		// uses the same three fields, so equal objects produce equal hashes.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		RetailFeedbackSubmitModel that = (RetailFeedbackSubmitModel) o;
		return new EqualsBuilder()
				.append(message, that.message)
				.append(title, that.title)
				.append(submitAction, that.submitAction)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(message)
				.append(title)
				.append(submitAction)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Passes this same instance to the fragment factory and to the replace-fragment event.
		return ResponseHandlingEvent.createEventToReplaceFragment(RetailFeedbackSubmitFragment.newInstance(this),this);
	}

	/**
	 * Android needs this static field to rebuild the model. It delegates to the protected parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<RetailFeedbackSubmitModel> CREATOR = new Parcelable.Creator<RetailFeedbackSubmitModel>() {

		@Override
		public RetailFeedbackSubmitModel createFromParcel(Parcel source) {
			return new RetailFeedbackSubmitModel(source);
		}

		@Override
		public RetailFeedbackSubmitModel[] newArray(int size) {
			return new RetailFeedbackSubmitModel[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}
}
