/*
 * Groups the cart module and the protection plan module of the shop device protection page and
 * parcels them as two nested parcelables, cart first. The setters fill the two modules and
 * getCartModule and getDeviceProtectionModule read them back; either may be null.
 */
package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The modules of the shop device protection page: the cart and the protection plans.
 */
public class ShopDeviceProtectionModuleMapModel implements Parcelable {

    private CartModel cart;
    private DeviceProtectionModel deviceProtection;

    public ShopDeviceProtectionModuleMapModel() {
    }

    protected ShopDeviceProtectionModuleMapModel(Parcel in) {
        // Each read uses its own class's loader and must keep writeToParcel's cart-then-plans
        // order; a null module written out reads back as null.
        cart = in.readParcelable(CartModel.class.getClassLoader());
        deviceProtection = in.readParcelable(DeviceProtectionModel.class.getClassLoader());
    }

    public static final Creator<ShopDeviceProtectionModuleMapModel> CREATOR = new Creator<ShopDeviceProtectionModuleMapModel>() {
        @Override
        public ShopDeviceProtectionModuleMapModel createFromParcel(Parcel in) {
            return new ShopDeviceProtectionModuleMapModel(in);
        }

        @Override
        public ShopDeviceProtectionModuleMapModel[] newArray(int size) {
            return new ShopDeviceProtectionModuleMapModel[size];
        }
    };

    public void setCart(CartModel cart) {
        this.cart = cart;
    }

    public CartModel getCartModule() {
        return cart;
    }

    public void setDeviceProtection(DeviceProtectionModel deviceProtection) {
        this.deviceProtection = deviceProtection;
    }

    public DeviceProtectionModel getDeviceProtectionModule() {
        return deviceProtection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the cart before the plans, and the Parcel constructor depends on this order.
        dest.writeParcelable(cart, flags);
        dest.writeParcelable(deviceProtection, flags);
    }
}
