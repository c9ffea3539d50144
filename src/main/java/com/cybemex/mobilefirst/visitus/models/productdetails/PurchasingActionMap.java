/*
 * Gives purchasing actions their own Parcelable subtype of ActionMapModel without changing the
 * parent's parcel layout, since it adds no fields and changes nothing about writing.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

public class PurchasingActionMap extends ActionMapModel {

    protected PurchasingActionMap(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads exactly what the
     * inherited writeToParcel wrote.
     */
    public  static final Creator<PurchasingActionMap> CREATOR = new Creator<PurchasingActionMap>() {
        public PurchasingActionMap createFromParcel(Parcel parcel) {
            return createPurchasingActionMap(parcel);
        }

        public PurchasingActionMap[] newArray(int size) {
            return createPurchasingActionMapArray(size);
        }

        public PurchasingActionMap createPurchasingActionMap(
                Parcel parcel) {
            return new PurchasingActionMap(parcel);
        }

        public PurchasingActionMap[] createPurchasingActionMapArray(int size) {
            return new PurchasingActionMap[size];
        }
    };

}
