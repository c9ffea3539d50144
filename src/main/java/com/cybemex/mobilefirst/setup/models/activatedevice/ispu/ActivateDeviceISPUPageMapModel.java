/*
 * Holds the two follow-up pages of a select-store response, store details and contact info, and
 * carries both through a Parcel. Either page may be null. Each is written with writeParcelable and
 * read back with its own class's loader, in the fixed order store details first, then contact
 * info.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model for Activate Device ISPU Page Map object.
 */
public class ActivateDeviceISPUPageMapModel implements Parcelable {

	private ActivateDeviceStoreDetailsPageModel storeDetailsPage;

	private ActivateDeviceContactInfoPageModel contactInfoPage;

	public ActivateDeviceStoreDetailsPageModel getStoreDetailsPage() {
		return storeDetailsPage;
	}

	public void setStoreDetailsPage(ActivateDeviceStoreDetailsPageModel storeDetailsPage) {
		this.storeDetailsPage = storeDetailsPage;
	}

	public ActivateDeviceContactInfoPageModel getContactInfoPage() {
		return contactInfoPage;
	}

	public void setContactInfoPage(ActivateDeviceContactInfoPageModel contactInfoPage) {
		this.contactInfoPage = contactInfoPage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes store details before contact info. The constructor reads in that same order, and
		// swapping only one side would make each page be read into the wrong field.
		dest.writeParcelable(this.storeDetailsPage, flags);
		dest.writeParcelable(this.contactInfoPage, flags);
	}

	public ActivateDeviceISPUPageMapModel() {
	}

	protected ActivateDeviceISPUPageMapModel(Parcel in) {
		// Each read names the expected class's loader so that the recorded class name can be
		// resolved; the returned object is assigned by type inference.
		this.storeDetailsPage = in.readParcelable(ActivateDeviceStoreDetailsPageModel.class.getClassLoader());
		this.contactInfoPage = in.readParcelable(ActivateDeviceContactInfoPageModel.class.getClassLoader());
	}

	public static final Creator<ActivateDeviceISPUPageMapModel> CREATOR = new Creator<ActivateDeviceISPUPageMapModel>() {
		@Override
		public ActivateDeviceISPUPageMapModel createFromParcel(Parcel source) {
			return new ActivateDeviceISPUPageMapModel(source);
		}

		@Override
		public ActivateDeviceISPUPageMapModel[] newArray(int size) {
			return new ActivateDeviceISPUPageMapModel[size];
		}
	};
}
