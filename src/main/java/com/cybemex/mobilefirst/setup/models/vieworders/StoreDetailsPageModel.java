/*
 * Extends a setup page model with store details (type, distance, status, coordinates, id,
 * description and an open flag) and carries them through a Parcel. The public constructor passes
 * the page to the superclass and leaves every store field null or false. Only description,
 * longitude and latitude have setters, while the Parcel constructor restores all eight fields.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class StoreDetailsPageModel extends SetupPageModel {
	private String storeType;
	private String distance;
	private String storeStatus;
	/**
	 * Coordinates are kept as strings, exactly as set or read from the parcel; nothing here parses
	 * them as numbers.
	 */
	private String longitude;
	private String latitude;
	private String storeId;
	private String description;
	private boolean open;

	public StoreDetailsPageModel(SetupPageModel page) {
		super(page);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isOpen() {
		return open;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The store fields follow the superclass data in a fixed order that the Parcel constructor
	 * reads back identically; open is written as a single byte, and any nonzero byte reads back as
	 * true.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.storeType);
		dest.writeString(this.distance);
		dest.writeString(this.storeStatus);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.storeId);
		dest.writeString(this.description);
		dest.writeByte(this.open ? (byte) 1 : (byte) 0);
	}

	protected StoreDetailsPageModel(Parcel in) {
		super(in);
		this.storeType = in.readString();
		this.distance = in.readString();
		this.storeStatus = in.readString();
		this.longitude = in.readString();
		this.latitude = in.readString();
		this.storeId = in.readString();
		this.description = in.readString();
		this.open = in.readByte() != 0;
	}

	public static final Parcelable.Creator<StoreDetailsPageModel> CREATOR = new Parcelable.Creator<StoreDetailsPageModel>() {
		@Override
		public StoreDetailsPageModel createFromParcel(Parcel source) {
			return new StoreDetailsPageModel(source);
		}

		@Override
		public StoreDetailsPageModel[] newArray(int size) {
			return new StoreDetailsPageModel[size];
		}
	};
}
