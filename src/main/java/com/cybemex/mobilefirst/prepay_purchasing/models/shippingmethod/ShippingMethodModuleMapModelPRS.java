/*
 * Wraps the single shipping method options module so it can travel through a parcel as one nested
 * Parcelable.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of the prepay shipping method page: the shipping method options module.
 */
public class ShippingMethodModuleMapModelPRS implements Parcelable {

    public static final Parcelable.Creator<ShippingMethodModuleMapModelPRS> CREATOR =
            new Parcelable.Creator<ShippingMethodModuleMapModelPRS>() {
                @Override
                public ShippingMethodModuleMapModelPRS createFromParcel(Parcel source) {
                    return new ShippingMethodModuleMapModelPRS(source);
                }

                @Override
                public ShippingMethodModuleMapModelPRS[] newArray(int size) {
                    return new ShippingMethodModuleMapModelPRS[size];
                }
            };

    private ShippingMethodOptionsModelPRS shippingMethodOptions;

    /**
     * Leaves the options module null until setShippingMethodOptions is called.
     */
    public ShippingMethodModuleMapModelPRS() {
    }

    protected ShippingMethodModuleMapModelPRS(Parcel in) {
        // Resolved with ShippingMethodOptionsModelPRS's class loader; a null module written by
        // writeToParcel reads back as null.
        this.shippingMethodOptions = in.readParcelable(ShippingMethodOptionsModelPRS.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the object, which lets the constructor's
        // readParcelable rebuild the right type. The options model then writes its ModuleModel
        // part followed by its own fields.
        dest.writeParcelable(this.shippingMethodOptions, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ShippingMethodOptionsModelPRS getShippingMethodOptions() {
        return shippingMethodOptions;
    }

    public void setShippingMethodOptions(ShippingMethodOptionsModelPRS shippingMethodOptions) {
        this.shippingMethodOptions = shippingMethodOptions;
    }
}
