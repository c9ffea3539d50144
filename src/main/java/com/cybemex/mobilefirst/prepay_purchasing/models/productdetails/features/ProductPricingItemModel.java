/*
 * Holds one pricing row's title, subtitle, footnote text and unit label, and also has getters for
 * a price and a SKU. The parcel carries the four text fields only, and the parcel constructor
 * reads them in the same order that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPricingItemModel implements Parcelable{
    private String title;
    private String subTitle;
    private String footnoteText;
    private String unitLabel;
    /**
     * Price and SKU of the row. The pricing mapper fills neither, so both stay null until set.
     */
    private String price;
    private String skuId;

    /**
     * Leaves every field null. The four text setters are the only way to fill the fields in this
     * class.
     */
    public ProductPricingItemModel() {
    }

    public static final Creator<ProductPricingItemModel> CREATOR = new Creator<ProductPricingItemModel>() {
        @Override
        public ProductPricingItemModel createFromParcel(Parcel in) {
            return new ProductPricingItemModel(in);
        }

        @Override
        public ProductPricingItemModel[] newArray(int size) {
            return new ProductPricingItemModel[size];
        }
    };

    /**
     * The four reads in the parcel constructor must match these writes in number and order, or
     * every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(footnoteText);
        dest.writeString(unitLabel);
    }

    /**
     * Reads exactly four strings: title, subTitle, footnoteText and unitLabel, in that order.
     */
    protected ProductPricingItemModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        footnoteText = in.readString();
        unitLabel = in.readString();
    }

    public String getPrice() {
        return price;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFootnoteText() {
        return footnoteText;
    }

    public void setFootnoteText(String footnoteText) {
        this.footnoteText = footnoteText;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
