/*
 * Holds one pickup store: name, phone, distance, coordinates, id, hours, city, state, zip,
 * country, directions and a nested address model. It is filled through setters or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor form one contract: both first defer to
 * ModuleModel, then handle the same fields in the same order. ActivateDeviceInStorePickUpModel
 * keeps a list of these stores, and ActivateDeviceSelectStoreResponseModel searches that list by
 * store id.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.ispu;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;

import java.util.Map;

/**
 * Model for Activate Device Available Store Model object.
 */
public class ActivateDeviceAvailableStoreModel extends ModuleModel {
	/**
	 * Every String field may be null; Parcel.writeString and readString carry null through
	 * unchanged.
	 */
	private String storeName;
	private String phoneNumber;
	private String distance;
	private ActivateDeviceStoreAddressModel storeAddress;
	private String longitude;
	private String latitude;
	/**
	 * Compared case-insensitively by ActivateDeviceSelectStoreResponseModel.findSelectedStore,
	 * which calls equalsIgnoreCase on it, so a store that reaches that search needs a non-null id.
	 */
	private String storeId;
	private String storeHours;
	private String storeCity;
	private String storeState;
	private String storeZipCode;
	private String title;
	private String storeCountry;
	private String storeDirections;
	/**
	 * Not part of the parcel layout, so an instance rebuilt from a Parcel has this map as null.
	 */
	private Map<String, String> extraParams;

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public ActivateDeviceStoreAddressModel getStoreAddress() {
		return storeAddress;
	}

	public void setStoreAddress(ActivateDeviceStoreAddressModel storeAddress) {
		this.storeAddress = storeAddress;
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

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public void setStoreHours(String storeHours) {
		this.storeHours = storeHours;
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		this.storeCity = storeCity;
	}

	public String getStoreState() {
		return storeState;
	}

	public void setStoreState(String storeState) {
		this.storeState = storeState;
	}

	public String getStoreZipCode() {
		return storeZipCode;
	}

	public void setStoreZipCode(String storeZipCode) {
		this.storeZipCode = storeZipCode;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getStoreCountry() {
		return storeCountry;
	}

	public void setStoreCountry(String storeCountry) {
		this.storeCountry = storeCountry;
	}

	public String getStoreDirections() {
		return storeDirections;
	}

	public void setStoreDirections(String storeDirections) {
		this.storeDirections = storeDirections;
	}

	public void setExtraParams(Map<String, String> extraParams) {
		this.extraParams = extraParams;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass fields go first because the Parcel constructor calls super(in) before it
		// reads anything; swapping the two would misalign every field.
		super.writeToParcel(dest, flags);
		dest.writeString(this.storeName);
		dest.writeString(this.phoneNumber);
		dest.writeString(this.distance);
		dest.writeParcelable(this.storeAddress, flags);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.storeId);
		dest.writeString(this.storeHours);
		dest.writeString(this.storeCity);
		dest.writeString(this.storeState);
		dest.writeString(this.storeZipCode);
		dest.writeString(this.title);
		dest.writeString(this.storeCountry);
		dest.writeString(this.storeDirections);
	}

	/**
	 * No-argument constructor for building an instance step by step through the setters.
	 */
	public ActivateDeviceAvailableStoreModel() {
	}

	/**
	 * Reads strictly in the order writeToParcel wrote. If one string is added, removed or moved on
	 * only one side, every later field gets the wrong value, for example storeId would receive
	 * longitude's text.
	 */
	protected ActivateDeviceAvailableStoreModel(Parcel in) {
		super(in);
		this.storeName = in.readString();
		this.phoneNumber = in.readString();
		this.distance = in.readString();
		this.storeAddress = in.readParcelable(ActivateDeviceStoreAddressModel.class.getClassLoader());
		this.longitude = in.readString();
		this.latitude = in.readString();
		this.storeId = in.readString();
		this.storeHours = in.readString();
		this.storeCity = in.readString();
		this.storeState = in.readString();
		this.storeZipCode = in.readString();
		this.title = in.readString();
		this.storeCountry = in.readString();
		this.storeDirections = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero tells Android that the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Android and typed-list reads such as createTypedArrayList use this factory to rebuild
	 * instances and arrays from a Parcel.
	 */
	public static final Creator<ActivateDeviceAvailableStoreModel> CREATOR = new Creator<ActivateDeviceAvailableStoreModel>() {
		@Override
		public ActivateDeviceAvailableStoreModel createFromParcel(Parcel source) {
			return new ActivateDeviceAvailableStoreModel(source);
		}

		@Override
		public ActivateDeviceAvailableStoreModel[] newArray(int size) {
			return new ActivateDeviceAvailableStoreModel[size];
		}
	};
}
