/*
 * Adds a device name taken from a DeviceInfo16 to the shared FeedModel data. The name is written
 * after the FeedModel part of the parcel and read back from the same place. equals and hashCode
 * extend the superclass result with it.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.DeviceInfo16;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class UpgradeEligibilityFeedModel extends FeedModel {

	private String deviceName;

	public UpgradeEligibilityFeedModel(PageModel pageModel, BusinessError businessError,
			DeviceInfo16 deviceInfo) {
		super(pageModel, businessError, deviceInfo);
		// Set once at construction and never changed, since the class has no setter.
		deviceName = deviceInfo.getDeviceName();
	}

	// PARCELABLE METHODS
	public UpgradeEligibilityFeedModel(Parcel in) {
		super(in);
		deviceName = in.readString();
	}

	public static final Creator<UpgradeEligibilityFeedModel> CREATOR = new Creator<UpgradeEligibilityFeedModel>() {
		public UpgradeEligibilityFeedModel createFromParcel(Parcel in) {
			return new UpgradeEligibilityFeedModel(in);
		}

		public UpgradeEligibilityFeedModel[] newArray(int size) {
			return new UpgradeEligibilityFeedModel[size];
		}
	};

	public String getDeviceName() {
		return deviceName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.deviceName);
	}

	// EQUALS AND HASHCODE
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UpgradeEligibilityFeedModel that = (UpgradeEligibilityFeedModel) o;
		return new EqualsBuilder()
				.appendSuper(super.equals(o))
				.append(deviceName, that.deviceName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23 )
				.appendSuper(super.hashCode())
				.append(deviceName)
				.toHashCode();
	}
}
