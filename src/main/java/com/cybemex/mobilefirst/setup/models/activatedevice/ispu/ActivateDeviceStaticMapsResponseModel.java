/*
 * Response that carries one map URL on top of the BaseResponse fields, appended after the base
 * data when parceled and read back in the same position.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Model for Activate Device Static Maps Response Model object.
 */
public class ActivateDeviceStaticMapsResponseModel extends BaseResponse {
	private String mapUrl;

	public ActivateDeviceStaticMapsResponseModel(String pageType, String screenHeading, String message) {
		super(pageType, screenHeading, message);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The URL comes after the base fields, matching the super(in) then readString order in the
		// constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(this.mapUrl);
	}

	protected ActivateDeviceStaticMapsResponseModel(Parcel in) {
		super(in);
		this.mapUrl = in.readString();
	}

	/**
	 * Android's factory for rebuilding this response and arrays of it from a Parcel.
	 */
	public static final Parcelable.Creator<ActivateDeviceStaticMapsResponseModel> CREATOR = new Parcelable.Creator<ActivateDeviceStaticMapsResponseModel>() {
		@Override
		public ActivateDeviceStaticMapsResponseModel createFromParcel(Parcel source) {
			return new ActivateDeviceStaticMapsResponseModel(source);
		}

		@Override
		public ActivateDeviceStaticMapsResponseModel[] newArray(int size) {
			return new ActivateDeviceStaticMapsResponseModel[size];
		}
	};

	public String getMapUrl() {
		return mapUrl;
	}

	/**
	 * Null is allowed; it is parceled and read back as null.
	 */
	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
