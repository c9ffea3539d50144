/*
 * Parcelable holder for four independent boolean flags. Each flag is written as one byte, 1 for
 * true and 0 for false, and read back in the same order. Instances start with all flags false when
 * created through the no-argument constructor.
 */
package com.cybemex.mobilefirst.inStore.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Class RetailFlagsModel.
 *
 */
public class RetailFlagsModel implements Parcelable {
	
	private boolean launchapp;
	private boolean inStore;
	private boolean isMfCustomer;
	private boolean isCheckedIn;

	public RetailFlagsModel() {}
	
	/**
	 * The read order must match writeToParcel. With the flags true, false, true, false, the bytes
	 * are 1, 0, 1, 0, and swapping two reads would swap those two flags.
	 */
	protected RetailFlagsModel(Parcel in) {
		// Any nonzero byte reads as true, not only the 1 that writeToParcel produces.
		launchapp = in.readByte() != 0;
		inStore = in.readByte() != 0;
		isMfCustomer = in.readByte() != 0;
		isCheckedIn = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (launchapp ? 1 : 0));
		dest.writeByte((byte) (inStore ? 1 : 0));
		dest.writeByte((byte) (isMfCustomer ? 1 : 0));
		dest.writeByte((byte) (isCheckedIn ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RetailFlagsModel> CREATOR = new Creator<RetailFlagsModel>() {
		@Override
		public RetailFlagsModel createFromParcel(Parcel in) {
			return new RetailFlagsModel(in);
		}

		@Override
		public RetailFlagsModel[] newArray(int size) {
			return new RetailFlagsModel[size];
		}
	};

	public boolean isLaunchapp() {
		return launchapp;
	}

	public void setLaunchapp(boolean launchapp) {
		this.launchapp = launchapp;
	}

	public boolean isInStore() {
		return inStore;
	}

	public void setInStore(boolean inStore) {
		this.inStore = inStore;
	}

	public boolean isMfCustomer() {
		return isMfCustomer;
	}

	public void setMfCustomer(boolean mfCustomer) {
		isMfCustomer = mfCustomer;
	}

	public boolean isCheckedIn() {
		return isCheckedIn;
	}

	public void setCheckedIn(boolean checkedIn) {
		isCheckedIn = checkedIn;
	}
}
