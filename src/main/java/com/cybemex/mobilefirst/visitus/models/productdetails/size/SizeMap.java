/*
 * Turns a list of product variants into DeviceColor entries and parcels them after ModuleModel's
 * fields. deviceColors stays null when built from a null list; otherwise it holds one entry per
 * variant, so two variants give two colors in the same order.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.colors.DeviceColor;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductVariant;

/**
 * The sizes of a product, one color option per variant.
 */
public class SizeMap extends ModuleModel {

    private List<DeviceColor> deviceColors;

    /**
     * Builds one DeviceColor per variant, in the order given. A null list leaves no colors.
     */
    public SizeMap(List<ProductVariant> variants) {
        if (variants != null) {
            // The list is created only here, so a null input leaves deviceColors null rather than
            // empty, and callers of getDeviceColors must check for null.
            deviceColors = new ArrayList<>();
            for (ProductVariant variant : variants) {
                deviceColors.add(new DeviceColor(variant));
            }
        }
    }

    protected SizeMap(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so null and empty lists
        // each survive the round trip unchanged.
        this.deviceColors = in.createTypedArrayList(DeviceColor.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.deviceColors);
    }

    public static final Parcelable.Creator<SizeMap> CREATOR = new Parcelable.Creator<SizeMap>() {
        @Override
        public SizeMap createFromParcel(Parcel source) {
            return new SizeMap(source);
        }

        @Override
        public SizeMap[] newArray(int size) {
            return new SizeMap[size];
        }
    };

    public List<DeviceColor> getDeviceColors() {
        return deviceColors;
    }
}
