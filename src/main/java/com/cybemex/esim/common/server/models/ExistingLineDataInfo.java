/*
 * Model that bundles an ExistingLineRequest with a device name and number. It can be carried in a
 * Parcel or printed as JSON. writeToParcel and the Parcel constructor must keep the same order:
 * request, name, number. isValid checks that all three are present.
 */
package com.cybemex.esim.common.server.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.esim.common.server.request.ExistingLineRequest;

public class ExistingLineDataInfo implements Parcelable {

	@Expose
	@SerializedName("existingLineRequest")
	ExistingLineRequest existingLineRequest;

	@Expose
	@SerializedName("deviceName")
	String deviceName;

	@Expose
	@SerializedName("deviceNumber")
	String deviceNumber;

	public ExistingLineDataInfo() {

	}

	public ExistingLineDataInfo(Parcel in) {
		// A null request written by writeParcelable reads back as null, so this field can stay
		// null after unparceling.
		existingLineRequest=(ExistingLineRequest)in.readParcelable(ExistingLineRequest.class.getClassLoader());
		deviceName = in.readString();
		deviceNumber = in.readString();
	}

	public static final Creator<ExistingLineDataInfo> CREATOR = new Creator<ExistingLineDataInfo>() {
		@Override
		public ExistingLineDataInfo createFromParcel(Parcel in) {
			return new ExistingLineDataInfo(in);
		}

		@Override
		public ExistingLineDataInfo[] newArray(int size) {
			return new ExistingLineDataInfo[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(existingLineRequest, flags);
		dest.writeString(deviceName);
		dest.writeString(deviceNumber);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public ExistingLineRequest getExistingLineRequest() {
		return existingLineRequest;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceNumber() {
		return deviceNumber;
	}

	/**
	 * Only null counts as missing. Empty strings pass, so "" for the name and number with a
	 * non-null request gives true.
	 */
	public boolean isValid(){
		if ( deviceName != null && deviceNumber != null && existingLineRequest != null){
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		// Plain Gson ignores @Expose, so every non-transient field is in the JSON, including the
		// nested request.
		return new Gson().toJson(this);
	}

}
