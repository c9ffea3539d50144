/*
 * A base response type with no fields of its own, which can still be rebuilt from an Android
 * parcel through CREATOR. Its only constructor takes a Parcel, so instances come only from
 * unparcelling, and writeToParcel and describeContents are inherited from the base response.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ShopGridWallDeviceModules extends BaseResponse implements Parcelable {
    public static final Creator<ShopGridWallDeviceModules> CREATOR =
            new Creator() {
                @Override public Object createFromParcel(Parcel source) {
                    return readFromParcel(source);
                }

                @Override public Object[] newArray(int size) {
                    return newArrayOf(size);
                }

                public ShopGridWallDeviceModules readFromParcel(Parcel source) {
                    return new ShopGridWallDeviceModules(source);
                }

                public ShopGridWallDeviceModules[] newArrayOf(int size) {
                    return new ShopGridWallDeviceModules[size];
                }
            };

    protected ShopGridWallDeviceModules(Parcel in) {
        // Reads only what the base response wrote.
        super(in);
    }
}
