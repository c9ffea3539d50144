/*
 * Holds the display data for one device listing and moves it through a Parcel. That data is prices
 * kept as plain strings, an image URL, a title, product and SKU ids, a promo code and flag, and a
 * discount text and flag. It also carries two maps, one of button actions and one of price items.
 * writeToParcel writes nine strings, then the two maps through the RetailUtils helpers, then the
 * discount text and two flag bytes. The Parcel constructor reads them in exactly that sequence, so
 * a new field needs the same position in both.
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.productdetails.features.FeaturePriceItemModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.RetailUtils;

public class DevicesModel implements Parcelable {

    /**
     * Prices are stored as received, as strings. Nothing in this class parses them or does
     * arithmetic with them.
     */
    private String pricePerMonth;
    private String imageUrl;
    private String deviceTitle;
    private String pricePer2yrCtr;
    private String fullRetailPrice;
    private String productId;
    private Map<String, ActionMapModel> buttonMap;
    private String defaultPrice;
    private String skuId;
    private String promoCode;
    private boolean promoEnabled;
    private Map<String, FeaturePriceItemModel> priceItemMap;
    private String discountText;
    private boolean discountFlag;

    /**
     * Leaves every field null or false. The two maps stay null until their setters run, unlike the
     * maps after unparcelling.
     */
    public DevicesModel() {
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

    public void setPricePer2yrCtr(String pricePer2yrCtr) {
        this.pricePer2yrCtr = pricePer2yrCtr;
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

    public String getPromoCode() { return promoCode; }

    public boolean isPromoEnabled() { return promoEnabled; }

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

    public void setSkuId(String skuId) { this.skuId = skuId;}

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
        dest.writeString(this.promoCode);
        // The button map and price-item map are written by RetailUtils helpers. They must be read
        // back by the matching helpers at the same point in the Parcel constructor.
        RetailUtils.writeMapToParcel(dest, flags, buttonMap);
        RetailUtils.writePriceItemMapToParcel(dest, flags, priceItemMap);
        dest.writeString(this.discountText);
        // Each boolean takes one byte, 1 for true and 0 for false. discountFlag comes before
        // promoEnabled here and in the read.
        dest.writeByte((byte) (this.discountFlag ? 1 : 0));
        dest.writeByte((byte) (this.promoEnabled ? 1 : 0));
    }

    protected DevicesModel(Parcel in) {
        this.pricePerMonth = in.readString();
        this.imageUrl = in.readString();
        this.deviceTitle = in.readString();
        this.pricePer2yrCtr = in.readString();
        this.fullRetailPrice = in.readString();
        this.productId = in.readString();
        this.skuId = in.readString();
        this.defaultPrice = in.readString();
        this.promoCode = in.readString();
        // The map is created empty before the helper fills it. The helper only gets the reference
        // and cannot replace it, so after this constructor buttonMap is never null, even when the
        // map was null before writing.
        this.buttonMap = new HashMap<>();
        RetailUtils.readMapFromParcel(in, buttonMap);
        // The same pattern applies to the price items: a fresh HashMap that the matching
        // RetailUtils reader fills.
        this.priceItemMap = new HashMap<>();
        RetailUtils.readPriceItemMapFromParcel(in, priceItemMap);
        this.discountText = in.readString();
        // Any non-zero byte reads as true, which mirrors the 1/0 bytes written for the two flags.
        this.discountFlag = in.readByte() != 0;
        this.promoEnabled = in.readByte() != 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor. It also creates typed
     * arrays for the framework.
     */
    public static final Parcelable.Creator<DevicesModel> CREATOR = new Parcelable.Creator<DevicesModel>() {
        @Override
        public DevicesModel createFromParcel(Parcel in) {
            return new DevicesModel(in);
        }

        @Override
        public DevicesModel[] newArray(int size) {
            return new DevicesModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
