/*
 * Carries the launch-app reply flags (device activated, upgrade required, force LPA failure) on
 * top of the fields BaseResponse holds. As a Parcelable it can move between Android components.
 * writeToParcel and the Parcel constructor must handle the three flags as single bytes, in the
 * same order, right after the superclass's data.
 */
package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LaunchAppResponse  extends BaseResponse implements Parcelable {

	@Expose
	@SerializedName("isDeviceActivated")
	private boolean isDeviceActivated;

	@Expose
	@SerializedName("isUpgradeRequired")
	private boolean isUpgradeRequired;

	/**
	 * Has no Gson annotations, unlike the two flags above, but it is still written to and read
	 * from the parcel.
	 */
	private boolean forceLpaFailure;

	public boolean getIsDeviceActivated() {
		return isDeviceActivated;
	}

	public void setIsDeviceActivated(boolean isDeviceActivated) {
		this.isDeviceActivated = isDeviceActivated;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeByte((byte) (isDeviceActivated ? 1 : 0));
		out.writeByte((byte) (isUpgradeRequired ? 1: 0));
		out.writeByte((byte) (forceLpaFailure ? 1: 0));
	}

	public static final Creator<LaunchAppResponse> CREATOR = new Creator<LaunchAppResponse>() {
		@Override
        public LaunchAppResponse createFromParcel(Parcel source) {
			return new LaunchAppResponse(source);
		}

		@Override
        public LaunchAppResponse[] newArray(int size) {
			return new LaunchAppResponse[size];
		}
	};


	public LaunchAppResponse(Parcel source) {
		super(source);
		// Any nonzero byte reads as true. The read order must match writeToParcel, or the flags
		// would come back swapped.
		isDeviceActivated = source.readByte() != 0;
		isUpgradeRequired = source.readByte() != 0;
		forceLpaFailure = source.readByte() != 0;
	}

	public boolean isUpgradeRequired() {
		return isUpgradeRequired;
	}

	public void setUpgradeRequired(boolean isUpgradeRequired) {
		this.isUpgradeRequired = isUpgradeRequired;
	}

	public boolean isForceLpaFailure() {
		return forceLpaFailure;
	}

	public void setForceLpaFailure(boolean forceLpaFailure) {
		this.forceLpaFailure = forceLpaFailure;
	}
}
