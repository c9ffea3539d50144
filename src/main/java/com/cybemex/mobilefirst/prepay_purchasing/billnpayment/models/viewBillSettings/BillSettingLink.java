/*
 * One bill-settings link: a title, a message and an action, carried through a Parcel in that
 * order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class BillSettingLink implements Parcelable {

	private String title;
	private String message;
	private OpenPageAction openPageAction;
	/**
	 * The public constructor reads straight from a Parcel. Its order must match writeToParcel:
	 * title, message, then action.
	 */
	public BillSettingLink(Parcel in) {
		title = in.readString();
		message = in.readString();
		// The action is null when a null was written.
		openPageAction = (OpenPageAction)in.readParcelable(OpenPageAction.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(message);
		dest.writeParcelable(openPageAction, flags);
	}


	public static final Creator<BillSettingLink> CREATOR = new Creator<BillSettingLink>() {
		@Override
		public BillSettingLink createFromParcel(Parcel in) {
			return new BillSettingLink(in);
		}

		@Override
		public BillSettingLink[] newArray(int size) {
			return new BillSettingLink[size];
		}
	};
}
