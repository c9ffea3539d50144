/*
 * Holds the cart's device list on top of the shared module fields. It also looks up a button
 * action for one device by its position in the list. The list stays null until the first addDevice
 * call or a Parcel read that finds one, so getDevices can return null.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class CartDeviceDetailsModel.
 */
public class CartDeviceDetailsModel extends ModuleModel
{

	/** The devices. */
	private List<CartDevicesModel> devices;


	/**
	 * Instantiates a new cart device details model.
	 */
	public CartDeviceDetailsModel()
	{
	}

	public List<CartDevicesModel> getDevices()
	{
		return devices;
	}

	/**
	 * Adds the device.
	 *
	 * @param devices
	 *            the devices
	 */
	public void addDevice(CartDevicesModel devices)
	{
		// The list is created lazily, so a model with no devices keeps a null list rather than an
		// empty one.
		if (this.devices == null)
		{
			this.devices = new ArrayList<CartDevicesModel>();
		}
		this.devices.add(devices);
	}

	public ActionMapModel getButtonAction(String actionMapKey, int id)
	{
		ActionMapModel actionModel = null;
		// With no list, or an id at or past the end, the method returns null instead of throwing.
		// For example, with two devices, id 1 is looked up and id 2 returns null.
		if (devices != null && devices.size() > id)
		{
			CartDevicesModel deviceModel = devices.get(id);
			// A device with no button map, or a key missing from its map, also yields null.
			if (deviceModel.getButtonMap() != null)
			{
				actionModel = deviceModel.getButtonMap().get(actionMapKey);
			}
		}
		return actionModel;
	}


	/**
	 * Parcelling part Start
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		super.writeToParcel(dest, flags);
		// writeTypedList writes a null list as null, and createTypedArrayList reads it back as
		// null rather than as an empty list.
		dest.writeTypedList(devices);
	}

	public static final Parcelable.Creator<CartDeviceDetailsModel> CREATOR = new Parcelable.Creator<CartDeviceDetailsModel>() {
		@Override
		public CartDeviceDetailsModel createFromParcel(Parcel source) {
			return new CartDeviceDetailsModel(source);
		}

		@Override
		public CartDeviceDetailsModel[] newArray(int size) {
			return new CartDeviceDetailsModel[size];
		}
	};

	protected CartDeviceDetailsModel(Parcel in) {
		super(in);
		this.devices = in.createTypedArrayList(CartDevicesModel.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
