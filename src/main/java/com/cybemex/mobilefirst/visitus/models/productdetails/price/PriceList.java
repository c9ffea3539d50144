/*
 * Parcelable wrapper around a list of DevicePrice entries. The list is written as a typed list and
 * rebuilt with DevicePrice.CREATOR. The only way shown to get an instance is through CREATOR from
 * a Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.price;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PriceList implements Parcelable {

    private List<DevicePrice> devicePrices;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(devicePrices);
    }

    protected PriceList(Parcel in) {
        // createTypedArrayList returns a new list with one DevicePrice per written entry, or null
        // when a null list was written.
        devicePrices = in.createTypedArrayList(DevicePrice.CREATOR);
    }

    public static final Creator<PriceList> CREATOR = new Creator<PriceList>() {
        @Override
        public PriceList createFromParcel(Parcel in) {
            return new PriceList(in);
        }

        @Override
        public PriceList[] newArray(int size) {
            return new PriceList[size];
        }
    };
}
