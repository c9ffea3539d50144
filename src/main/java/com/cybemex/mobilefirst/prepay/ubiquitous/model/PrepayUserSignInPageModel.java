/*
 * Extends the shared page model with sign-in form values (user id, password, PIN, confirmation
 * PIN, mdn and an account code) and appends them as six strings after the superclass's parcelled
 * data.
 */
package com.cybemex.mobilefirst.prepay.ubiquitous.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayUserSignInPageModel extends PrepayPageModel {
	private String userId;
	private String password;
	private String pin;
	private String confirmPin;
	private String mdn;
	private String accountCode;

	public PrepayUserSignInPageModel(String message, String headline,
			String responseCode) {
		super(message, headline, responseCode);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public String getConfirmPin() {
		return confirmPin;
	}

	public void setConfirmPin(String confirmPin) {
		this.confirmPin = confirmPin;
	}

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	/**
	 * The six strings follow the PrepayPageModel data in a fixed order that the Parcel constructor
	 * reads back the same way. Because all six are strings, reordering them on one side would not
	 * fail but would put each value in the wrong field.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(userId);
		dest.writeString(password);
		dest.writeString(pin);
		dest.writeString(confirmPin);
		dest.writeString(mdn);
		dest.writeString(accountCode);

	}

	public static final Parcelable.Creator<PrepayUserSignInPageModel> CREATOR = new Parcelable.Creator<PrepayUserSignInPageModel>() {
		@Override
		public PrepayUserSignInPageModel createFromParcel(
				Parcel parcel) {
			return new PrepayUserSignInPageModel(parcel);
		}

		@Override
		public PrepayUserSignInPageModel[] newArray(int size) {
			return new PrepayUserSignInPageModel[size];
		}
	};

	protected PrepayUserSignInPageModel(Parcel in) {
		// super(in) must consume the PrepayPageModel fields before these reads begin, just as
		// super.writeToParcel runs before the writes.
		super(in);
		userId = in.readString();
		password = in.readString();
		pin = in.readString();
		confirmPin = in.readString();
		mdn = in.readString();
		accountCode = in.readString();

	}

}
