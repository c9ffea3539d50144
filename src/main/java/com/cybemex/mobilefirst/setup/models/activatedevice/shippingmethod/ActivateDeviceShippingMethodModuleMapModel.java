/*
 * Wraps the shipping options module of the shipping method step in a single field. Parceling
 * writes that field as a nested Parcelable, including its class name. The Parcel constructor reads
 * it back with the options class's loader, so the options model decides what else travels with it.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of the shipping method step; it holds only the shipping options module.
 */
public class ActivateDeviceShippingMethodModuleMapModel implements Parcelable {

    public static final Parcelable.Creator<ActivateDeviceShippingMethodModuleMapModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceShippingMethodModuleMapModel>() {
                public ActivateDeviceShippingMethodModuleMapModel createFromParcel(Parcel source) {
                    return new ActivateDeviceShippingMethodModuleMapModel(source);
                }

                public ActivateDeviceShippingMethodModuleMapModel[] newArray(int size) {
                    return new ActivateDeviceShippingMethodModuleMapModel[size];
                }
            };
    private ActivateDeviceShippingMethodOptionsModel options;

    public ActivateDeviceShippingMethodModuleMapModel() {
    }

    protected ActivateDeviceShippingMethodModuleMapModel(Parcel in) {
        // The options class's loader lets readParcelable find the class named in the parcel; a
        // null options value written by writeParcelable comes back as null.
        this.options = in.readParcelable(ActivateDeviceShippingMethodOptionsModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.options, flags);
    }

    public ActivateDeviceShippingMethodOptionsModel getOptions() {
        return options;
    }

    public void setOptions(ActivateDeviceShippingMethodOptionsModel options) {
        this.options = options;
    }
}
