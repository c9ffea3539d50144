/*
 * Parcelable carrier for a confirmation page's type, message, title and list of OpenPageAction,
 * built only from a Parcel through CREATOR. It has no getters, so its data is reached only by
 * parcelling it again.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class EditSchedulePmtConfirmationInfo implements Parcelable {

	private final String pageType;
	private final String message;
	private final String title;
	private List<OpenPageAction> actions;


	protected EditSchedulePmtConfirmationInfo(Parcel in) {
		pageType = in.readString();
		message = in.readString();
		title = in.readString();
		// Rebuilds each element with OpenPageAction.CREATOR, which pairs with writeTypedList; a
		// list written as null comes back as null.
		actions = in.createTypedArrayList(OpenPageAction.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeTypedList(actions);

	}

	public final static Creator<EditSchedulePmtConfirmationInfo> CREATOR = new Creator<EditSchedulePmtConfirmationInfo>() {
		@Override
		public EditSchedulePmtConfirmationInfo createFromParcel(Parcel in) {
			return new EditSchedulePmtConfirmationInfo(in);
		}

		@Override
		public EditSchedulePmtConfirmationInfo[] newArray(int size) {
			return new EditSchedulePmtConfirmationInfo[size];
		}
	};

}
