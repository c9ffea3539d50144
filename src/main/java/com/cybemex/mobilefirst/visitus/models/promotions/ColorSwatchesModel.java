/*
 * Describes one color option of an item: color name and code, image URL, SKU id, size label,
 * price, available sizes, original and sale prices, and stock status. Of these, only the image,
 * SKU, sizes, prices and stock status have getters. Every field is written and read through a
 * Parcel in one fixed order. The no-argument constructor and the Parcel constructor are the only
 * ways this class sets its fields.
 */
package com.cybemex.mobilefirst.visitus.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColorSwatchesModel implements Parcelable {
    private String color;
    private String colorCode;
    private String imageUrl;
    private String skuId;
    private String sizeLabel;
    private String price;
    /**
     * Parcelled with writeStringList and createStringArrayList, so a null list stays null and a
     * non-null one comes back as an ArrayList.
     */
    private List<String> sizes;
    private String originalPrice;
    private String salePrice;
    private String stockStatus;

    /**
     * Leaves every field null; within this class only the Parcel constructor assigns values.
     */
    public ColorSwatchesModel() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(colorCode);
        dest.writeString(imageUrl);
        dest.writeString(skuId);
        dest.writeString(sizeLabel);
        dest.writeString(price);
        dest.writeStringList(sizes);
        dest.writeString(originalPrice);
        dest.writeString(salePrice);
        dest.writeString(stockStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each read must stay in the same position as its write in writeToParcel. If, for example,
     * originalPrice and salePrice were swapped on one side only, the two prices would come back
     * exchanged with no error.
     */
    protected ColorSwatchesModel(Parcel in) {
        color = in.readString();
        colorCode = in.readString();
        imageUrl = in.readString();
        skuId = in.readString();
        sizeLabel = in.readString();
        price = in.readString();
        sizes = in.createStringArrayList();
        originalPrice = in.readString();
        salePrice = in.readString();
        stockStatus = in.readString();
    }

    public static final Creator<ColorSwatchesModel> CREATOR = new Creator<ColorSwatchesModel>() {
        @Override
        public ColorSwatchesModel createFromParcel(Parcel in) {
            return new ColorSwatchesModel(in);
        }

        @Override
        public ColorSwatchesModel[] newArray(int size) {
            return new ColorSwatchesModel[size];
        }
    };
}
