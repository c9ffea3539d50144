/*
 * Carries a prepay secure sign-in response: a page model plus the message, title and phone number
 * held by the base response. When the response is handled, buildResponseHandlingEven wraps a
 * SecureSignInFragment built from this model in an event that adds the fragment. The parcel
 * constructor and writeToParcel must handle the base fields first and then the page model, in the
 * same order.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model.securesingin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.SecureSignInFragment;

public class PrepaySecureSignInModel extends BaseResponse {

	private Boolean signInEnabled = true;

	private PrepayPageModel pageModel;


	public PrepayPageModel getPageModel() {
		return pageModel;
	}


	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}


	public PrepaySecureSignInModel(String message, String title,
			String telNumber) {
		super(message, title, telNumber);
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToAddFragment(SecureSignInFragment
				.newInstance(this), this);
	}

	public static final Parcelable.Creator<PrepaySecureSignInModel> CREATOR = new Parcelable.Creator<PrepaySecureSignInModel>() {
		@Override
		public PrepaySecureSignInModel createFromParcel(Parcel source) {
			return new PrepaySecureSignInModel(source);
		}

		@Override
		public PrepaySecureSignInModel[] newArray(int size) {
			return new PrepaySecureSignInModel[size];
		}
	};

	protected PrepaySecureSignInModel(Parcel parcel) {
		super(parcel);
		// writeParcelable records the concrete class, and the PrepayPageModel class loader lets
		// this read rebuild that class; a null page model reads back as null.
		pageModel = parcel.readParcelable(PrepayPageModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(pageModel, flags);
	}
}
