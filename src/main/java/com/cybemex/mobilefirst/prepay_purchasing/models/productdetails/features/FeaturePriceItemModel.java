/*
 * Describes one price variant of a device feature: a price and suffix, two text lines,
 * strike-through and discount texts, a discount flag, a strike price, a note and a map of button
 * actions. Instances are the values of the DeviceFeatures price map and are parceled field by
 * field. ProductDetailUtils handles the button map for both writing and reading. The reads in the
 * parcel constructor mirror writeToParcel one for one.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProductDetailUtils;

public class FeaturePriceItemModel implements Parcelable {

    private String price;
    private String priceSuffix;
    private String textOne;
    private String textTwo;
    private String strikeText;
    private String discountText;
    /**
     * Unlike the boolean in DeviceFeatures, this is a String, so it is parceled with writeString.
     */
    private String discountFlag;
    private String strikePrice;
    /**
     * Button actions keyed by string. After unparceling, this is always a non-null HashMap that
     * ProductDetailUtils filled in place.
     */
    private Map<String, ActionMapModel> buttonMap;
    private String priceNote;
    /**
     * This class has only a setter for this field and no getter.
     */
    private String defaultPriceText;


    public FeaturePriceItemModel() {
    }

    /**
     * When DeviceFeatures reads its price map, readHashMap finds this creator and uses it to
     * rebuild each value.
     */
    public static final Creator<FeaturePriceItemModel> CREATOR = new Creator<FeaturePriceItemModel>() {
        @Override
        public FeaturePriceItemModel createFromParcel(Parcel in) {
            return new FeaturePriceItemModel(in);
        }

        @Override
        public FeaturePriceItemModel[] newArray(int size) {
            return new FeaturePriceItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeString(priceSuffix);
        dest.writeString(textOne);
        dest.writeString(textTwo);
        dest.writeString(strikeText);
        dest.writeString(discountText);
        dest.writeString(discountFlag);
        dest.writeString(strikePrice);
        // The map sits between strikePrice and priceNote in the stream. The helper must therefore
        // read back exactly what it writes, or priceNote is read from the wrong position.
        ProductDetailUtils.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(priceNote);
    }

    protected FeaturePriceItemModel(Parcel in) {
        price = in.readString();
        priceSuffix = in.readString();
        textOne = in.readString();
        textTwo = in.readString();
        strikeText = in.readString();
        discountText = in.readString();
        discountFlag = in.readString();
        strikePrice = in.readString();
        // A fresh map is created first because the helper's result is not used. The helper fills
        // the map it is given, so the field is never null after this constructor.
        buttonMap = new HashMap<>();
        ProductDetailUtils.readMapFromParcel(in, buttonMap);
        priceNote = in.readString();
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public String getTextOne() {
        return textOne;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public String getTextTwo() {
        return textTwo;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    public String getStrikeText() {
        return strikeText;
    }

    public void setStrikeText(String strikeText) {
        this.strikeText = strikeText;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    /**
     * Returns the map itself, so edits made through it change this item.
     */
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    /**
     * Stored by reference. A null map set here is handed as null to ProductDetailUtils when the
     * object is written.
     */
    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDefaultPriceText(String defaultPriceText) {
        this.defaultPriceText = defaultPriceText;
    }
}
