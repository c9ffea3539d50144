/*
 * Parcelable device entry holding price texts, image URL, title, product and SKU ids, a button
 * map, a feature price item map and discount details, filled through setters after the empty
 * constructor. Parcelling writes the eight strings, then the two maps through the ModuleModel
 * helpers, then the discount text and flag, and the protected constructor reads them in the same
 * order. Each map travels as a count with key and value pairs, or as a -1 marker with an empty
 * bundle when it is null or empty, so an empty map comes back as null.
 */
package com.cybemex.mobilefirst.inStore.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.inStore.model.tradein.FeaturePriceItemModel;

import java.util.HashMap;
import java.util.Map;

public class DevicesModel implements Parcelable {
    /**
     * All eight price and identity values are kept as strings, so any numeric formatting is left
     * to whoever sets or shows them.
     */
    private String pricePerMonth, imageUrl, deviceTitle, pricePer2yrCtr, fullRetailPrice, productId, skuId, defaultPrice;
    private Map<String, ActionMapModel> buttonMap;
    private Map<String, FeaturePriceItemModel> priceItemMap;
    private boolean discountFlag;
    private String discountText;

    public DevicesModel() {

    }

    public String getPricePerMonth() {
        return pricePerMonth;
    }

    public void setPricePerMonth(String pricePerMonth) {
        this.pricePerMonth = pricePerMonth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public void setDeviceTitle(String deviceTitle) {
        this.deviceTitle = deviceTitle;
    }

    public String getPricePer2yrCtr() {
        return pricePer2yrCtr;
    }

    public void setPricePer2yrCtr(String pricePer2yrCtr) {
        this.pricePer2yrCtr = pricePer2yrCtr;
    }

    public String getFullRetailPrice() {
        return fullRetailPrice;
    }

    public void setFullRetailPrice(String fullRetailPrice) {
        this.fullRetailPrice = fullRetailPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public Map<String, FeaturePriceItemModel> getPriceItemMap() {
        return priceItemMap;
    }

    public void setPriceItemMap(Map<String, FeaturePriceItemModel> priceItemMap) {
        this.priceItemMap = priceItemMap;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public static final Parcelable.Creator<DevicesModel> CREATOR = new Parcelable.Creator<DevicesModel>() {
        @Override
        public DevicesModel createFromParcel(Parcel source) {
            return new DevicesModel(source);
        }

        @Override
        public DevicesModel[] newArray(int size) {
            return new DevicesModel[size];
        }
    };

    /**
     * Field order here must mirror writeToParcel exactly; a Parcel has no field names, so a single
     * swapped read misaligns every value after it.
     */
    protected DevicesModel(Parcel in) {
        this.pricePerMonth = in.readString();
        this.imageUrl = in.readString();
        this.deviceTitle = in.readString();
        this.pricePer2yrCtr = in.readString();
        this.fullRetailPrice = in.readString();
        this.productId = in.readString();
        this.skuId = in.readString();
        this.defaultPrice = in.readString();
        // the read helpers fill the map passed in, so hand them a map and keep it only when filled
        Map<String, ActionMapModel> readButtonMap = new HashMap<String, ActionMapModel>();
        ModuleModel.readMapFromParcel(in, readButtonMap);
        // Example: a button map set to an empty HashMap is written as -1 plus an empty bundle,
        // read into an empty map here, and stored as null.
        this.buttonMap = readButtonMap.isEmpty() ? null : readButtonMap;
        Map<String, FeaturePriceItemModel> readPriceItemMap = new HashMap<String, FeaturePriceItemModel>();
        ModuleModel.readPriceItemMapFromParcel(in, readPriceItemMap);
        // Same rule for price items: two entries come back as a two-entry HashMap, and none comes
        // back as null.
        this.priceItemMap = readPriceItemMap.isEmpty() ? null : readPriceItemMap;
        this.discountText = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any non-zero byte reads as
        // true.
        this.discountFlag = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pricePerMonth);
        dest.writeString(this.imageUrl);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.pricePer2yrCtr);
        dest.writeString(this.fullRetailPrice);
        dest.writeString(this.productId);
        dest.writeString(this.skuId);
        dest.writeString(this.defaultPrice);
        // Each map must use the helper whose reader the constructor calls, since the button and
        // price maps cast their values to different types.
        ModuleModel.writeMapToParcel(dest, flags, buttonMap);
        ModuleModel.writePriceItemMapToParcel(dest, flags, priceItemMap);
        dest.writeString(this.discountText);
        dest.writeByte((byte) (this.discountFlag ? 1 : 0));
    }
}
