/*
 * Title and description of one entry in a protection plan list, parcelled as two strings.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceProtectionPlanItemModel implements Parcelable {

	private String description;
	private String title;
	public DeviceProtectionPlanItemModel() {
		super();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Title goes first and description second; the Parcel constructor reads them in that
		// order, and changing only one side would swap the two values.
		dest.writeString(this.title);
		dest.writeString(this.description);
	}

	protected DeviceProtectionPlanItemModel(Parcel in) {
		this.title = in.readString();
		this.description = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<DeviceProtectionPlanItemModel> CREATOR = new Parcelable.Creator<DeviceProtectionPlanItemModel>() {
		@Override
		public DeviceProtectionPlanItemModel[] newArray(int size) {
			return new DeviceProtectionPlanItemModel[size];
		}

		@Override
		public DeviceProtectionPlanItemModel createFromParcel(Parcel in) {
			return new DeviceProtectionPlanItemModel(in);
		}
	};

}
