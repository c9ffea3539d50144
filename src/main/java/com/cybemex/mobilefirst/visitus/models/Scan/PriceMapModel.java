/*
 * Parcelable value holding price, priceSuffix and strikeText, all kept as strings. It is the value
 * type of the price maps carried by DeviceColor and DeviceColorRetail.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceMapModel implements Parcelable {

    public PriceMapModel() {}

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    private String priceSuffix;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String price;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is price, priceSuffix, strikeText, which differs from the declaration
        // order. The Parcel constructor reads in this same order, and any new field must be
        // appended to both methods.
        dest.writeString(price);
        dest.writeString(priceSuffix);
        dest.writeString(strikeText);
    }

    protected PriceMapModel(Parcel in) {
        price = in.readString();
        priceSuffix = in.readString();
        strikeText = in.readString();
    }

    public String getStrikeText() {
        return strikeText;
    }

    public void setStrikeText(String strikeText) {
        this.strikeText = strikeText;
    }

    private String strikeText;


    public static final Parcelable.Creator<PriceMapModel> CREATOR = new Parcelable.Creator<PriceMapModel>() {
        @Override
        public PriceMapModel createFromParcel(Parcel in) {
            return new PriceMapModel(in);
        }

        @Override
        public PriceMapModel[] newArray(int size) {
            return new PriceMapModel[size];
        }
    };
}
