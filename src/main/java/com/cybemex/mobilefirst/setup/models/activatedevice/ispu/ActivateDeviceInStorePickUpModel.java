/*
 * Pickup module that adds a list of available stores to the ModuleModel base. The list is parceled
 * as a typed list and rebuilt with ActivateDeviceAvailableStoreModel.CREATOR, so the element type
 * is fixed and no per-item class name is stored.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;

import java.util.List;

/**
 * Model for Activate Device InStore Pick Up Model object.
 */
public class ActivateDeviceInStorePickUpModel extends ModuleModel {
	public ActivateDeviceInStorePickUpModel() {
	}

	public List<ActivateDeviceAvailableStoreModel> getAvailableStores() {
		return availableStores;
	}

	public void setAvailableStores(List<ActivateDeviceAvailableStoreModel> availableStores) {
		this.availableStores = availableStores;
	}

	/**
	 * May be null or empty; ActivateDeviceSelectStoreResponseModel.findSelectedStore checks both
	 * before it iterates.
	 */
	private List<ActivateDeviceAvailableStoreModel> availableStores;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes the count, then each store through its own writeToParcel; a null
		// list is written as a count of -1.
		dest.writeTypedList(availableStores);
	}

	protected ActivateDeviceInStorePickUpModel(Parcel in) {
		super(in);
		// createTypedArrayList reads the count and returns null for -1, otherwise a new ArrayList
		// whose items are built by the store CREATOR.
		this.availableStores = in.createTypedArrayList(ActivateDeviceAvailableStoreModel.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ActivateDeviceInStorePickUpModel> CREATOR = new Creator<ActivateDeviceInStorePickUpModel>() {
		@Override
		public ActivateDeviceInStorePickUpModel createFromParcel(Parcel source) {
			return new ActivateDeviceInStorePickUpModel(source);
		}

		@Override
		public ActivateDeviceInStorePickUpModel[] newArray(int size) {
			return new ActivateDeviceInStorePickUpModel[size];
		}
	};
}
