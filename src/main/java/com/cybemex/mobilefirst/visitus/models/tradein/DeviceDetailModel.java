/*
 * Trade-in device entry that extends DevicesModel with six strings: category, model id, display
 * name, number, text and device id. It is built in one of two ways. From a
 * TradeInDeviceDetailsItem it copies those values, the image url and a converted button map. From
 * a Parcel it reads the six strings after the DevicesModel fields, in the order writeToParcel puts
 * them.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;

import unnamed.RetailModelConverter;
import unnamed.TradeInDeviceDetailsItem;

/**
 * Model For Trade in Devices.
 */
public class DeviceDetailModel extends DevicesModel {

	private String deviceCategory;
	private String modelId;
	private String displayName;
	private String mtn;
	private String text;
	private String deviceId;

	/**
	 * The six strings are read after super(in), in the same order writeToParcel writes them. A
	 * change to either order must be made on both sides.
	 */
	public DeviceDetailModel(Parcel in) {
		super(in);
		this.deviceCategory = in.readString();
		this.modelId = in.readString();
		this.displayName = in.readString();
		this.mtn = in.readString();
		this.text = in.readString();
		this.deviceId = in.readString();
	}

	/**
	 * Leaves all six strings null and relies on the DevicesModel no-argument constructor for the
	 * rest.
	 */
	public DeviceDetailModel() {

	}
	
	/**
	 * The item must be non-null, because every value here is read from it.
	 */
	public DeviceDetailModel(TradeInDeviceDetailsItem tradeInDeviceDetailsItem){
		// deviceCategory is filled from the item's last-active value, not from a category value.
		deviceCategory = tradeInDeviceDetailsItem.getLastActive();
		modelId = tradeInDeviceDetailsItem.getModelId();
		displayName = tradeInDeviceDetailsItem.getDisplayName();
		mtn = tradeInDeviceDetailsItem.getMtn();
		text = tradeInDeviceDetailsItem.getText();
		deviceId = tradeInDeviceDetailsItem.getDeviceId();
		// Image url and button map are stored through DevicesModel setters, not in fields of this
		// class. The button map is first converted by RetailModelConverter.
		setImageUrl(tradeInDeviceDetailsItem.getImageUrl());
		setButtonMap(RetailModelConverter.convert(tradeInDeviceDetailsItem.getButtonMap()));
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(deviceCategory);
		dest.writeString(this.modelId);
		dest.writeString(this.displayName);
		dest.writeString(this.mtn);
		dest.writeString(this.text);
		// Written last, so the Parcel constructor must read it last.
		dest.writeString(this.deviceId);

	}

	/**
	 * 
	 * @return the model id of device
	 */
	public String getModelId() {
		return modelId;
	}

	/**
	 * @return the display name of TradeIn Device.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * 
	 * @param displayName.
	 *            display name of device.
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * 
	 * @return the mobile Telephone Number
	 */
	public String getMtn() {
		return mtn;
	}

	/**
	 * @return the button text for tradein.
	 */
	public String getText() {
		return text;
	}

	/**
	 * 
	 * @return deviceId of tradeIn device.
	 */
	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Creator for object type DeviceDetailModel
	 */
	public static final Parcelable.Creator<DeviceDetailModel> CREATOR = new Parcelable.Creator<DeviceDetailModel>() {

		@Override
		public DeviceDetailModel createFromParcel(Parcel in) {
			return new DeviceDetailModel(in);
		}

		@Override
		public DeviceDetailModel[] newArray(int size) {
			return new DeviceDetailModel[size];
		}
	};

}
