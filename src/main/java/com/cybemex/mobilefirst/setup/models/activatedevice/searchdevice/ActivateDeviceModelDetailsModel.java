/*
 * One entry in the device model search results, holding a single device name that travels through
 * a Parcel as one string.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateDeviceModelDetailsModel implements Parcelable{
	String deviceName;
	
	public String getDeviceName() {
		return deviceName;
	}
	
	/**
	 * Setter for deviceName
	 * @param deviceName the deviceName to set
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.deviceName);
	}

	public ActivateDeviceModelDetailsModel() {
	}

	/**
	 * Reads the single string written by writeToParcel; a null name written there reads back as
	 * null.
	 */
	protected ActivateDeviceModelDetailsModel(Parcel in) {
		this.deviceName = in.readString();
	}

	/**
	 * ActivateDeviceModelSearchModel passes this CREATOR to createTypedArrayList so it can rebuild
	 * each entry of its details list.
	 */
	public static final Creator<ActivateDeviceModelDetailsModel> CREATOR = new Creator<ActivateDeviceModelDetailsModel>() {
		@Override
		public ActivateDeviceModelDetailsModel createFromParcel(Parcel source) {
			return new ActivateDeviceModelDetailsModel(source);
		}

		@Override
		public ActivateDeviceModelDetailsModel[] newArray(int size) {
			return new ActivateDeviceModelDetailsModel[size];
		}
	};
}
