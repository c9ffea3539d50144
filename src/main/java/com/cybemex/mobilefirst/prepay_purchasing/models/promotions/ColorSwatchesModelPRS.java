/*
 * Parcelable holder for one color swatch of a promotion offer: swatch name and code, image URLs,
 * SKU, display name, color family, and price, finance and promo texts. It has no setters, and the
 * public no-arg constructor leaves every field null. The Parcel constructor restores all eleven
 * values in the order writeToParcel writes them. OfferItemModelPRS keeps a list of these and
 * parcels it as a typed list read back with this class's CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColorSwatchesModelPRS implements Parcelable {

    private String swatchName;
    private String swatchCode;
    private String imageUrl;
    private String skuId;
    private String displayName;
    private String colorFamily;
    /**
     * Extra image URLs, parceled with writeStringList; a null list comes back null and an empty
     * list comes back empty.
     */
    private List<String> alternateImages;
    private String priceText;
    private String priceLabel;
    private String financeText;
    private String promoText;


    /**
     * Leaves every field null, so each getter returns null for an instance built this way.
     */
    public ColorSwatchesModelPRS() {}

    public String getSwatchName() {
        return swatchName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSkuId() {
        return skuId;
    }

    public List<String> getAlternateImages() {
        return alternateImages;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getFinanceText() {
        return financeText;
    }

    public String getPromoText() {
        return promoText;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.swatchName);
        parcel.writeString(this.swatchCode);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.skuId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.colorFamily);
        parcel.writeStringList(this.alternateImages);
        parcel.writeString(this.priceText);
        parcel.writeString(this.priceLabel);
        parcel.writeString(this.financeText);
        parcel.writeString(this.promoText);
    }

    protected ColorSwatchesModelPRS(Parcel in) {
        this.swatchName = in.readString();
        this.swatchCode = in.readString();
        this.imageUrl = in.readString();
        this.skuId = in.readString();
        this.displayName = in.readString();
        this.colorFamily = in.readString();
        // Rebuilds the list from the count and strings that writeStringList wrote, returning a new
        // ArrayList.
        this.alternateImages = in.createStringArrayList();
        this.priceText = in.readString();
        this.priceLabel = in.readString();
        this.financeText = in.readString();
        this.promoText = in.readString();
    }

    public static final Parcelable.Creator<ColorSwatchesModelPRS> CREATOR =
            new Parcelable.Creator<ColorSwatchesModelPRS>() {
                @Override
                public ColorSwatchesModelPRS createFromParcel(Parcel source) {
                    return new ColorSwatchesModelPRS(source);
                }

                @Override
                public ColorSwatchesModelPRS[] newArray(int size) {
                    return new ColorSwatchesModelPRS[size];
                }
            };
}
