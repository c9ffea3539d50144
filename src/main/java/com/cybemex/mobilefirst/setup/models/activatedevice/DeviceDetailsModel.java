/*
 * Adds a list of device entries to the module data of ModuleModel and moves it through an Android
 * Parcel. The parent's fields go first and the typed list follows, so the Parcel constructor must
 * read in that same order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceDetailsModel extends ModuleModel {

	public static final Parcelable.Creator<DeviceDetailsModel> CREATOR = new Parcelable.Creator<DeviceDetailsModel>() {
		@Override
		public DeviceDetailsModel[] newArray(int size) {
			return new DeviceDetailsModel[size];
		}

		@Override
		public DeviceDetailsModel createFromParcel(Parcel in) {
			return new DeviceDetailsModel(in);
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	private List<ActivateDeviceModel> devices;

	public DeviceDetailsModel() {
	}

	public List<ActivateDeviceModel> getDevices() {
		return this.devices;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.devices);
	}

	protected DeviceDetailsModel(Parcel in) {
		super(in);
		// createTypedArrayList returns null where writeTypedList wrote a null list, so getDevices
		// can give null after a round trip.
		this.devices = in.createTypedArrayList(ActivateDeviceModel.CREATOR);
	}
}
