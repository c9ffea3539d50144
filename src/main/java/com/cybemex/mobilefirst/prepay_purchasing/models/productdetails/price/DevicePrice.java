/*
 * Holds one SKU id, price and label, set once by a constructor and passed through Parcels as three
 * strings. There are no setters, and the price is kept as the text received, so no number parsing
 * or formatting happens here.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.price;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price choice of a prepay device: the SKU it buys, its price and the label shown for it.
 */
public class DevicePrice implements Parcelable {

    private String skuId;
    private String price;
    private String label;

    public DevicePrice(String skuId, String price, String label) {
        this.skuId = skuId;
        this.price = price;
        this.label = label;
    }

    /**
     * Reads skuId, price and label in the order writeToParcel writes them; swapping any two would
     * silently exchange values after a round trip.
     */
    protected DevicePrice(Parcel in) {
        skuId = in.readString();
        price = in.readString();
        label = in.readString();
    }

    public String getSkuId() {
        return skuId;
    }

    public String getPrice() {
        return price;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor.
        dest.writeString(skuId);
        dest.writeString(price);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DevicePrice> CREATOR = new Creator<DevicePrice>() {
        @Override
        public DevicePrice createFromParcel(Parcel in) {
            return new DevicePrice(in);
        }

        @Override
        public DevicePrice[] newArray(int size) {
            return new DevicePrice[size];
        }
    };
}
