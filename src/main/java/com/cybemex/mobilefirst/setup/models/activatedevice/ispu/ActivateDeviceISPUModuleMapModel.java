/*
 * Wrapper that holds the optional in-store pickup module of a select-store response and moves it
 * through a Parcel as one nested parcelable.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model for Activate Device ISPU Module Map object.
 */
public class ActivateDeviceISPUModuleMapModel implements Parcelable {
	/**
	 * The accessors are named getStorePickUp and setStorePickUp although the field is
	 * storePickUpModule; it may be null.
	 */
	private ActivateDeviceInStorePickUpModel storePickUpModule;

	public ActivateDeviceInStorePickUpModel getStorePickUp() {
		return storePickUpModule;
	}

	public void setStorePickUp(ActivateDeviceInStorePickUpModel storePickUp) {
		this.storePickUpModule = storePickUp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable stores the class name as well, and the constructor resolves it with the
		// pickup model's class loader.
		dest.writeParcelable(this.storePickUpModule, flags);
	}

	public ActivateDeviceISPUModuleMapModel() {
	}

	protected ActivateDeviceISPUModuleMapModel(Parcel in) {
		this.storePickUpModule = in.readParcelable(ActivateDeviceInStorePickUpModel.class.getClassLoader());
	}

	public static final Creator<ActivateDeviceISPUModuleMapModel> CREATOR = new Creator<ActivateDeviceISPUModuleMapModel>() {
		@Override
		public ActivateDeviceISPUModuleMapModel createFromParcel(Parcel source) {
			return new ActivateDeviceISPUModuleMapModel(source);
		}

		@Override
		public ActivateDeviceISPUModuleMapModel[] newArray(int size) {
			return new ActivateDeviceISPUModuleMapModel[size];
		}
	};
}
