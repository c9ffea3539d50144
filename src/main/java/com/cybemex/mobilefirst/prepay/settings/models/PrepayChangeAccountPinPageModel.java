package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page data of the change-account-PIN screens: the account PIN label and the confirm-PIN label,
 * which the confirm page shows as its message.
 */
public class PrepayChangeAccountPinPageModel extends PrepayPageModel {
	private String accountPin;
	private String confirmPinLbl;

	public static final Creator<PrepayChangeAccountPinPageModel> CREATOR = new Creator<PrepayChangeAccountPinPageModel>()
	{
		@Override
		public PrepayChangeAccountPinPageModel createFromParcel(Parcel source)
		{
			return new PrepayChangeAccountPinPageModel(source);
		}

		@Override
		public PrepayChangeAccountPinPageModel[] newArray(int size)
		{
			return new PrepayChangeAccountPinPageModel[size];
		}
	};

	public PrepayChangeAccountPinPageModel(String pageType, String title) {
		super(pageType, title);
	}

	/**
	 * Reads the superclass fields, then accountPin and confirmPinLbl, as writeToParcel writes them.
	 */
	protected PrepayChangeAccountPinPageModel(Parcel in) {
		super(in);
		accountPin = in.readString();
		confirmPinLbl = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(accountPin);
		dest.writeString(confirmPinLbl);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setAccountPin(String accountPin) {
		this.accountPin = accountPin;
	}

	public void setConfirmPinLbl(String confirmPinLbl) {
		this.confirmPinLbl = confirmPinLbl;
	}

	/**
	 * The confirm-PIN label, shown as the message of the confirm page; null when the page has none.
	 */
	public String getConfirmMessage() {
		return confirmPinLbl;
	}
}
