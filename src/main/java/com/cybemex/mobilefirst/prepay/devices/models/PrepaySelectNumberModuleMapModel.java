/*
 * Carries one number-selection module through a Parcel, with only a getter for it; the module is
 * written and read as a single nested parcelable.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepaySelectNumberModuleMapModel implements Parcelable {
	private PrepaySelectNumberModuleModel module;

	public PrepaySelectNumberModuleModel getModule() {
		return this.module;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeParcelable(this.module, flags);
	}

	/**
	 * Leaves module null, and this class offers no setter to change it afterwards.
	 */
	public PrepaySelectNumberModuleMapModel() {}

	/**
	 * Uses the module class's loader so that readParcelable can find its CREATOR.
	 */
	protected PrepaySelectNumberModuleMapModel(final Parcel in) {
		this.module = in.readParcelable(PrepaySelectNumberModuleModel.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySelectNumberModuleMapModel> CREATOR = new Parcelable.Creator<PrepaySelectNumberModuleMapModel>() {
		@Override
		public PrepaySelectNumberModuleMapModel createFromParcel(final Parcel source) {
			return new PrepaySelectNumberModuleMapModel(source);
		}

		@Override
		public PrepaySelectNumberModuleMapModel[] newArray(final int size) {
			return new PrepaySelectNumberModuleMapModel[size];
		}
	};
}
