package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart device details module: the devices of the prepay cart, in the order they were added.
 */
public class CartDeviceDetailsModelPRS extends ModuleModel {

    public static final Parcelable.Creator<CartDeviceDetailsModelPRS> CREATOR = new Parcelable.Creator<CartDeviceDetailsModelPRS>() {
        @Override
        public CartDeviceDetailsModelPRS createFromParcel(Parcel source) {
            return new CartDeviceDetailsModelPRS(source);
        }

        @Override
        public CartDeviceDetailsModelPRS[] newArray(int size) {
            return new CartDeviceDetailsModelPRS[size];
        }
    };

    private List<CartDevicesModelPRS> devices = new ArrayList<>();

    public CartDeviceDetailsModelPRS() {
    }

    protected CartDeviceDetailsModelPRS(Parcel in) {
        super(in);
        this.devices = in.createTypedArrayList(CartDevicesModelPRS.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.devices);
    }

    /** Adds a device at the end; a null device is kept as a null entry. */
    public void addDevice(CartDevicesModelPRS device) {
        devices.add(device);
    }

    public List<CartDevicesModelPRS> getDevices() {
        return devices;
    }
}
