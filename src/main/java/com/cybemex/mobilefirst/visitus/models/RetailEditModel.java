/*
 * Model for an edit-input screen that holds a title, an email label and a string-keyed map of
 * OpenRetailPageAction buttons. Its only constructor reads from a Parcel, so instances come from
 * CREATOR or from subclasses and same-package code that holds a Parcel. buildResponseHandlingEven
 * adds a RetailEditInputFragment built from this model through the add-fragment event, rather than
 * the replace events the other models here use.
 */
package com.cybemex.mobilefirst.visitus.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.Map;

import unnamed.RetailEditInputFragment;

public class RetailEditModel extends BaseResponse implements Parcelable {
	private String title, emailLbl;
	private Map<String, OpenRetailPageAction> buttonMap;

	protected RetailEditModel(Parcel in) {
		super(in);
		title = in.readString();
		emailLbl = in.readString();
		// This read pairs with the ParcelableExtensor.write call at the end of writeToParcel.
		// Moving one without the other shifts every later read and misreads the Parcel.
		buttonMap = ParcelableExtensor.read(in, String.class, OpenRetailPageAction.class);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(emailLbl);
		ParcelableExtensor.write(dest, flags, buttonMap);
	}

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getEmailLbl() {
		return emailLbl;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToAddFragment(
				RetailEditInputFragment.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RetailEditModel> CREATOR = new Creator<RetailEditModel>() {
		@Override
		public RetailEditModel createFromParcel(Parcel in) {
			return new RetailEditModel(in);
		}

		@Override
		public RetailEditModel[] newArray(int size) {
			return new RetailEditModel[size];
		}
	};
}
