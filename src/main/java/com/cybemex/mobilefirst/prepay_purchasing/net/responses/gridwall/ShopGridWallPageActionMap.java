/*
 * Gives the grid wall page its own Parcelable type over ActionMapModel and adds no fields. Both
 * the Parcel constructor and writeToParcel defer wholly to the superclass, so the parcel layout is
 * whatever ActionMapModel writes and reads.
 */
package com.cybemex.mobilefirst.prepay_purchasing.net.responses.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

public class ShopGridWallPageActionMap extends ActionMapModel {

    protected ShopGridWallPageActionMap(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * A class-specific CREATOR is needed so that unparcelling yields this subtype rather than the
     * base ActionMapModel.
     */
    public static final Parcelable.Creator<ShopGridWallPageActionMap> CREATOR = new Parcelable.Creator<ShopGridWallPageActionMap>() {
        public ShopGridWallPageActionMap createFromParcel(Parcel in) { return new ShopGridWallPageActionMap(in); }
        public ShopGridWallPageActionMap[] newArray(int size) { return new ShopGridWallPageActionMap[size]; }
    };
}
