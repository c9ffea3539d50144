/*
 * Wraps a list of DeviceFeatures so it can travel as one Parcelable; its only constructor reads
 * from a Parcel, so instances come from CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceFeaturesList implements Parcelable{
	private List<DeviceFeatures> deviceFeatures;


	protected DeviceFeaturesList(Parcel in) {
		// Each element is rebuilt with DeviceFeatures.CREATOR, which reads the ModuleModel base
		// fields and then the feature fields in the order writeToParcel used.
		deviceFeatures = in.createTypedArrayList(DeviceFeatures.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(deviceFeatures);
	}

	@Override
	public int describeContents() {
		return 0;
	}


	public static final Parcelable.Creator<DeviceFeaturesList> CREATOR = new Parcelable.Creator<DeviceFeaturesList>() {
		public DeviceFeaturesList readFromParcel(Parcel in) {
			return new DeviceFeaturesList(in);
		}

		public DeviceFeaturesList[] newDeviceFeaturesListArray(int size) {
			return new DeviceFeaturesList[size];
		}

		@Override
		public DeviceFeaturesList createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public DeviceFeaturesList[] newArray(int size) {
			return  newDeviceFeaturesListArray(size);
		}
	};



}
