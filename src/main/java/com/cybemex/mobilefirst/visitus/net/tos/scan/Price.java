/*
 * Holds one price entry (an amount, a suffix and a strike-through text, all strings parsed by
 * Gson) and serves as the value type of the price maps in ColorDetails and ColorDetailsRetail.
 * writeToParcel and the Parcel constructor keep the order price, priceSuffix, strikeText, and
 * readParcelable in those classes finds this type through its CREATOR.
 */
package com.cybemex.mobilefirst.visitus.net.tos.scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Price implements Parcelable {

    @SerializedName("price")
    private String price;

    @SerializedName("priceSuffix")
    private String priceSuffix;

    @SerializedName("strikeText")
    private String strikeText;

    public String getPrice() {
        return price;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public String getStrikeText() {
        return strikeText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeString(priceSuffix);
        dest.writeString(strikeText);
    }

    public static final Parcelable.Creator<Price> CREATOR =
            new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel parcel) {
            return new Price(parcel);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

    protected Price(Parcel in) {
        price = in.readString();
        priceSuffix = in.readString();
        strikeText = in.readString();
    }
}
