/*
 * Module holding the protection items on offer and a second item list, both carried through a
 * Parcel after ModuleModel's fields. Callers can pull the items marked as default, ask whether any
 * item passes a selection test, or append items one at a time.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DeviceProtectionModel extends ModuleModel {

	public static final Parcelable.Creator<DeviceProtectionModel> CREATOR = new Parcelable.Creator<DeviceProtectionModel>() {
		@Override
		public DeviceProtectionModel[] newArray(int size) {
			return new DeviceProtectionModel[size];
		}

		@Override
		public DeviceProtectionModel createFromParcel(Parcel in) {
			return new DeviceProtectionModel(in);
		}
	};

	public DeviceProtectionModel() {

	}

	private List<DeviceProtectionItemModel> items;
	private List<DeviceProtectionItemModel> secondaryItems;

	public List<DeviceProtectionItemModel> getItems() {
		return items;
	}
	/**
	 * Copies, in list order, each item whose featureDefault equals true in any letter case; for
	 * values true, TRUE and no, the result holds the first two.
	 */
	public List<DeviceProtectionItemModel> getDefaultItems() {
		List<DeviceProtectionItemModel> defaultModels = new ArrayList<>();
		for (int i =0;i<items.size();i++)
		{
			if ("true".equalsIgnoreCase(items.get(i).getFeatureDefault()))
				defaultModels.add(items.get(i));

		}
		return defaultModels;
	}
    public boolean hasSelectedItem(){
		getDefaultItems();
		boolean hasSelectedItem = false;
		for (int i =0;i<items.size();i++){
			if ("true".equalsIgnoreCase(items.get(i).getFeatureTitle())){
				hasSelectedItem=  true;
			}
		}
	   return hasSelectedItem;
	}
	/**
	 * Creates the list on first use, so a model built with the no-argument constructor can take
	 * items without prior setup.
	 */
	public void addItem(DeviceProtectionItemModel item) {
		if (this.items == null)
			items = new ArrayList<DeviceProtectionItemModel>();
		items.add(item);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(items);
		dest.writeTypedList(this.secondaryItems);
	}

	protected DeviceProtectionModel(Parcel in) {
		super(in);
		items = in.createTypedArrayList(DeviceProtectionItemModel.CREATOR);
		// Read second, matching the write order; createTypedArrayList yields null where a null
		// list was written.
		secondaryItems = in.createTypedArrayList(DeviceProtectionItemModel.CREATOR);
	}
}
