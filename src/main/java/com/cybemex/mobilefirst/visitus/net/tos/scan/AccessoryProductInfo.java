/*
 * Describes a scanned accessory by its product id and type, along with its list of ColorDetails
 * variants; Gson parses it and it can be passed in a Parcel. The parcel holds the color list
 * first, then productId, then productType, and the Parcel constructor reads them back in that
 * order.
 */
package com.cybemex.mobilefirst.visitus.net.tos.scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessoryProductInfo implements Parcelable {
    @Expose
    @SerializedName("productId")
    private String productId;
    @Expose
    @SerializedName("producttype")
    private String productType;
    @SerializedName("colorSkuList")
    private List<ColorDetails> colors;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(colors);
        dest.writeString(productId);
        dest.writeString(productType);
    }

    public static final Parcelable.Creator<AccessoryProductInfo> CREATOR =
            new Parcelable.Creator<AccessoryProductInfo>() {
        @Override
        public AccessoryProductInfo createFromParcel(
                Parcel parcel) {
            return new AccessoryProductInfo(parcel);
        }

        @Override
        public AccessoryProductInfo[] newArray(int size) {
            return new AccessoryProductInfo[size];
        }
    };

    protected AccessoryProductInfo(Parcel in) {
        // readArrayList needs the ColorDetails class loader to rebuild each element that writeList
        // stored.
        colors = in.readArrayList(
                ColorDetails.class.getClassLoader());
        productId = in.readString();
        productType = in.readString();
    }

    public List<ColorDetails> getColors() {
        return colors;
    }
}
