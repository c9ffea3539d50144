/*
 * Parcelable wrapper over BaseResponse for a single gridwall device entry, adding no fields of its
 * own. Restoring goes through CREATOR to the Parcel constructor, which hands the whole parcel to
 * the BaseResponse constructor.
 */
package com.cybemex.mobilefirst.visitus.models.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Represents each Device that appears in the Gridwall representing a device
 */
public class ShopGridWallDeviceModules extends BaseResponse  implements Parcelable {
    /**
     * Reads only what BaseResponse reads, since this class keeps no state of its own.
     */
    protected ShopGridWallDeviceModules(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShopGridWallDeviceModules> CREATOR = new Parcelable
            .Creator<ShopGridWallDeviceModules>() {
        @Override
        public ShopGridWallDeviceModules createFromParcel(Parcel source) {
            return new ShopGridWallDeviceModules(source);
        }

        @Override
        public ShopGridWallDeviceModules[] newArray(int size) {
            return new ShopGridWallDeviceModules[size];
        }
    };
}
