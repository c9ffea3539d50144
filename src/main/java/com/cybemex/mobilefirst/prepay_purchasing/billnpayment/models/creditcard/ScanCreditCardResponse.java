/*
 * Stores a title and an Action on top of BaseResponse. When handled, it becomes an event that
 * replaces the current fragment with one from ScanCardInjector.newInstance(this). It uses
 * createEventToReplaceFragment rather than the back-stack variant used by the other responses in
 * this package.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ScanCardInjector;

public class ScanCreditCardResponse extends BaseResponse {

	private final String title;
	private final Action action;

	public ScanCreditCardResponse(String pageType, String screenHeading,
			String title,
			Action action) {
		// title is passed to the BaseResponse constructor as its third argument and is also kept
		// in this class's own field. getTitle returns that field, and writeToParcel writes it
		// after the base part.
		super(pageType, screenHeading, title);
		this.title = title;
		this.action = action;
	}

	/**
	 * The constructor is private, so a parcel can rebuild an instance only through CREATOR.
	 * super(in) must consume the base part before title and action are read.
	 */
	private ScanCreditCardResponse(Parcel in) {
		super(in);
		this.title = in.readString();
		this.action = in.readParcelable(Action.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeParcelable(action, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<ScanCreditCardResponse> CREATOR = new Parcelable.Creator<ScanCreditCardResponse>() {
		@Override
		public ScanCreditCardResponse createFromParcel(Parcel in) {
			return new ScanCreditCardResponse(in);
		}

		@Override
		public ScanCreditCardResponse[] newArray(int size) {
			return new ScanCreditCardResponse[size];
		}
	};
	
	public String getTitle() {
		return title;
	}

	public Action getAction() {
		return action;
	}	

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(ScanCardInjector.newInstance(this), this);
	}

}
