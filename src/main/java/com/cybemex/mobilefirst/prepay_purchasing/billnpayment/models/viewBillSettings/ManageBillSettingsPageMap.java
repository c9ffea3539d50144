/*
 * Carries a page type, a list of label strings and a confirmation operation through a Parcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import java.util.List;

public class ManageBillSettingsPageMap implements Parcelable {

	private String pageType ;
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order (page type, labels, confirm operation) must match the reads in the
		// constructor below.
		dest.writeString(pageType);
		dest.writeStringList(labels);
		dest.writeParcelable(confirmOperation, flags);
	}
	private List<String> labels ;
	private ConfirmOperation confirmOperation;

	protected ManageBillSettingsPageMap(Parcel in) {
		pageType = in.readString();
		// Pairs with writeStringList: a null list comes back null, and an empty one as an empty
		// list.
		labels = in.createStringArrayList();
		confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ManageBillSettingsPageMap> CREATOR = new Creator<ManageBillSettingsPageMap>() {
		@Override
		public ManageBillSettingsPageMap createFromParcel(Parcel in) {
			return new ManageBillSettingsPageMap(in);
		}

		@Override
		public ManageBillSettingsPageMap[] newArray(int size) {
			return new ManageBillSettingsPageMap[size];
		}
	};
}
