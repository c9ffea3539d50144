/*
 * Page model for the store-details screen, adding a store name and address to the page type,
 * heading and telephone number held by PageModel. Writing to a parcel is handed to PageModel's
 * writeToParcel, and CREATOR rebuilds instances through the protected Parcel constructor, which
 * reads back through PageModel.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.PageModel;

public class ActivateDeviceStoreDetailsPageModel extends PageModel {
	private String storeName;
	private String storeAddress;

	public ActivateDeviceStoreDetailsPageModel(String pageType,
			String screenHeading, String telephoneNumber) {
		super(pageType, screenHeading, telephoneNumber);
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreAddress() {
		return storeAddress;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Reads back whatever PageModel.writeToParcel wrote, so it has to stay in step with
	 * writeToParcel above: reads must consume the parcel in the same order the writes produced it.
	 */
	protected ActivateDeviceStoreDetailsPageModel(Parcel in) {
		super(in);
	}
	/**
	 * The Parcelable contract needs this static field: the platform looks up CREATOR by name to
	 * unmarshal instances, and newArray builds typed arrays of the requested size.
	 */
	public static final Parcelable.Creator<ActivateDeviceStoreDetailsPageModel> CREATOR = new Parcelable
			.Creator<ActivateDeviceStoreDetailsPageModel>() {
		@Override
		public ActivateDeviceStoreDetailsPageModel createFromParcel(Parcel source) {
			return new ActivateDeviceStoreDetailsPageModel(source);
		}

		@Override
		public ActivateDeviceStoreDetailsPageModel[] newArray(int size) {
			return new ActivateDeviceStoreDetailsPageModel[size];
		}
	};
}
