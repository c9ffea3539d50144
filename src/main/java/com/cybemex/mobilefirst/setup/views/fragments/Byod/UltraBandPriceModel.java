/*
 * Holds the price block of a plan-details header as three strings: the current price, a discount
 * text and the full price. It carries no item type because it is not a list entry, and the header
 * model stores it inside its own Parcel through writeValue. The strings are written and read in
 * the same order, price, discount text, full price.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

public class UltraBandPriceModel implements Parcelable{
    String price;
    String discountText;
    String fullPrice;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public static final Creator<UltraBandPriceModel> CREATOR = new Creator<UltraBandPriceModel>() {
        @Override
        public UltraBandPriceModel createFromParcel(Parcel in) {
            return new UltraBandPriceModel(in);
        }

        @Override
        public UltraBandPriceModel[] newArray(int size) {
            return new UltraBandPriceModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(price);
        dest.writeString(discountText);
        dest.writeString(fullPrice);
    }

    /**
     * Leaves all three strings null until the setters fill them, and null strings parcel and
     * unparcel as null.
     */
    public UltraBandPriceModel() {

    }

    protected UltraBandPriceModel(Parcel in) {
        price = in.readString();
        discountText = in.readString();
        fullPrice = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
