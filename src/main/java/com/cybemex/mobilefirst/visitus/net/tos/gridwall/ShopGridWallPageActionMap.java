/*
 * Gives the grid-wall page its own Parcelable type over ActionMapModel without adding any fields.
 * Its CREATOR builds instances through the superclass Parcel constructor, and writeToParcel hands
 * straight to the superclass, so both directions keep the order that ActionMapModel defines.
 */
package com.cybemex.mobilefirst.visitus.net.tos.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

public class ShopGridWallPageActionMap extends ActionMapModel {
    protected ShopGridWallPageActionMap(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ShopGridWallPageActionMap> CREATOR =
            new Parcelable.Creator<ShopGridWallPageActionMap>() {
        @Override
        public ShopGridWallPageActionMap createFromParcel(Parcel in) {
            return new ShopGridWallPageActionMap(in);
        }

        @Override
        public ShopGridWallPageActionMap[] newArray(int
                size) {
            return new ShopGridWallPageActionMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,
                flags);
    }
}
