/*
 * Holds a phone-number validation response (a page model, the number and a verified flag) on top
 * of the BaseResponse state. It is shown by adding PrepayEnterMdnFragment through
 * createEventToAddFragment rather than by a replace event. phoneNumber, page and the flag are
 * parcelled in that order.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayEnterMdnFragment;

public class PrepayValidateNumberModel extends BaseResponse {

	PrepayPageModel page;

	private String phoneNumber;

	/**
	 * Public as well as reachable through isVerified and setVerified; it is false until it is set
	 * or restored.
	 */
	public boolean verified;

	public PrepayValidateNumberModel(String message, String headline,
			String responseCode) {
		super(message, headline, responseCode);
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public static final Parcelable.Creator<PrepayValidateNumberModel> CREATOR = new Parcelable.Creator<PrepayValidateNumberModel>() {
		@Override
		public PrepayValidateNumberModel createFromParcel(
				Parcel parcel) {
			return new PrepayValidateNumberModel(parcel);
		}

		@Override
		public PrepayValidateNumberModel[] newArray(int size) {
			return new PrepayValidateNumberModel[size];
		}
	};

	protected PrepayValidateNumberModel(Parcel in) {
		super(in);
		phoneNumber = in.readString();
		page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		// The flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
		// non-zero byte reads back as true.
		verified = in.readByte() != 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToAddFragment(
				PrepayEnterMdnFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(phoneNumber);
		dest.writeParcelable(page, flags);
		dest.writeByte((byte) (verified ? 1 : 0));
	}
}
