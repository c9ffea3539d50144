/*
 * Wraps a list of bill-settings links and moves it through a Parcel with ParcelableExtensor, whose
 * read and write calls must stay paired.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class BillSettingsModule implements Parcelable {

	public BillSettingsModule(Parcel in) {
		// BillSettingLink's loader is passed so the list elements can be resolved when read back.
		links = ParcelableExtensor
				.read(in, BillSettingLink.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelableExtensor.write(dest, flags, links);
	}

	/**
	 * Filled only by the Parcel constructor. It is declared after the constructor, which Java
	 * allows for instance fields.
	 */
	private List<BillSettingLink> links;

	public static final Creator<BillSettingsModule> CREATOR = new Creator<BillSettingsModule>() {
		@Override
		public BillSettingsModule createFromParcel(Parcel in) {
			return new BillSettingsModule(in);
		}

		@Override
		public BillSettingsModule[] newArray(int size) {
			return new BillSettingsModule[size];
		}
	};
}
