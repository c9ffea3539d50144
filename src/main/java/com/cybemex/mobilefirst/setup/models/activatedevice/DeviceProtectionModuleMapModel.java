/*
 * Pairs a cart with a protection module and moves both through a Parcel, each written with
 * writeParcelable so either may be null.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceProtectionModuleMapModel implements Parcelable {

	public DeviceProtectionModuleMapModel() {
	}

	private CartModel cart;
	private DeviceProtectionModel deviceProtection;

	/**
	 * Private, so only CREATOR builds instances from a Parcel; cart is read before
	 * deviceProtection, the order writeToParcel uses.
	 */
	private DeviceProtectionModuleMapModel(Parcel in) {
		// Each read uses the class loader of the expected type, so the class name stored in the
		// Parcel can be resolved.
		cart = in.readParcelable(CartModel.class.getClassLoader());
		deviceProtection = in.readParcelable(DeviceProtectionModel.class
				.getClassLoader());
	}

	public static Parcelable.Creator<DeviceProtectionModuleMapModel> CREATOR = new Parcelable.Creator<DeviceProtectionModuleMapModel>() {
		@Override
		public DeviceProtectionModuleMapModel[] newArray(int size) {
			return new DeviceProtectionModuleMapModel[size];
		}

		@Override
		public DeviceProtectionModuleMapModel createFromParcel(Parcel in) {
			return new DeviceProtectionModuleMapModel(in);
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.cart, flags);
		dest.writeParcelable(this.deviceProtection, flags);
	}

	public CartModel getCart() {
		return cart;
	}

	public void setCart(CartModel cart) {
		this.cart = cart;
	}

	public DeviceProtectionModel getDeviceProtection() {
		return deviceProtection;
	}

	public void setDeviceProtection(DeviceProtectionModel deviceProtection) {
		this.deviceProtection = deviceProtection;
	}
}
