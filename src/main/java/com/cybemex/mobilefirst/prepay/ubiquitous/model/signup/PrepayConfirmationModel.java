/*
 * Wraps a confirmation page and a confirmed flag in a base response and picks the screen to show
 * from the page's type. buildResponseHandlingEven compares that type, ignoring case, against two
 * known values and otherwise falls back to PrepayConfirmationFragment; each branch builds a
 * replace-fragment event. The parcel form is the base fields, the page, then the flag as an int.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.signup;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PaymentMethodDetailsTags;
import unnamed.PrepayConfirmationFragment;
import unnamed.SupportTags;

public class PrepayConfirmationModel  extends  BaseResponse {

	private PrepayConfirmationPageModel confirmationPage;
	private boolean confirmed;

	public PrepayConfirmationModel(String message, String title) {
		super(message, title);		
	}

	public PrepayConfirmationModel(String message, String title,
                                   String telNumber) {
		super(message, title, telNumber);
	}
	
	public boolean isConfirmed() {
		return confirmed;
	}

	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}

	public PrepayConfirmationPageModel getConfirmationPage() {
		return confirmationPage;
	}

	public void setConfirmationPage(PrepayConfirmationPageModel confirmationPage) {
		this.confirmationPage = confirmationPage;
	}

	/**
	 * Needs confirmationPage set, because a null page makes getConfirmationPage().getPageType()
	 * throw a NullPointerException. Calling equalsIgnoreCase on the literal means a null page type
	 * simply misses both checks. For example, a type of "SUPPORTPR" goes to SupportTags, while a
	 * null type goes to PrepayConfirmationFragment.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		if ("supportPR".equalsIgnoreCase(getConfirmationPage().getPageType())) {
			return ResponseHandlingEvent.createEventToReplaceFragment(SupportTags
					.newInstance(this), this);
		}
		if ("paymentMethodDetailsPR".equalsIgnoreCase(getConfirmationPage().getPageType())) {
			return ResponseHandlingEvent.createEventToReplaceFragment(PaymentMethodDetailsTags
					.newInstance(this), this);
		}
		return ResponseHandlingEvent.createEventToReplaceFragment(PrepayConfirmationFragment.newInstance(this), this);
	}

	public static final Parcelable.Creator<PrepayConfirmationModel> CREATOR = new Parcelable.Creator<PrepayConfirmationModel>() {
		@Override
		public PrepayConfirmationModel createFromParcel(Parcel source) {
			return new PrepayConfirmationModel(source);
		}

		@Override
		public PrepayConfirmationModel[] newArray(int size) {
			return new PrepayConfirmationModel[size];
		}
	};

	protected PrepayConfirmationModel(Parcel parcel) {
		super(parcel);
		this.confirmationPage = parcel
				.readParcelable(PrepayConfirmationPageModel.class
						.getClassLoader());
		this.confirmed = parcel.readInt() == 1;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.confirmationPage, flags);
		// The flag travels as an int, 1 for true and 0 for false. The reader treats only 1 as
		// true, so any other value reads as false.
		dest.writeInt(this.confirmed ? 1 : 0);
	}
}
