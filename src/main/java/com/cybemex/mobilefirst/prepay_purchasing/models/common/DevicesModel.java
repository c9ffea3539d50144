/*
 * Describes one device offer for display: title, image, prices, ids, promo and discount texts and
 * flags, legal and terms strings, and maps of button actions and feature price items. The object
 * is filled through setters and passed between components as a Parcelable with no parent state.
 * writeToParcel and the Parcel constructor walk the fields in the same fixed order: the first
 * strings, then both maps through ProductDetailUtils, then the discount text, the two flags as
 * bytes and the remaining texts. Any change must keep both sides aligned, or later fields read the
 * wrong values.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.FeaturePriceItemModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProductDetailUtils;

public class DevicesModel implements Parcelable {
    /**
     * Prices are kept as display strings; no arithmetic is done on them here.
     */
    private String pricePerMonth;
    private String imageUrl;
    private String deviceTitle;
    private String pricePer2yrCtr;
    private String fullRetailPrice;
    private String productId;
    private String skuId;
    private String defaultPrice;
    private String promoText;
    /**
     * Action models keyed by string, parceled through ProductDetailUtils rather than Parcel's own
     * map methods.
     */
    private Map<String, ActionMapModel> buttonMap;
    private String discountText;
    /**
     * discountFlag and promoApplied travel as single bytes, 1 for true and 0 for false.
     */
    private boolean discountFlag;
    private boolean promoApplied;
    private String sublabel;
    private String footnote;
    private String disclaimer;
    private String legalText;
    private String priceSuffix;

    public String getInstallmentNote() {
        return installmentNote;
    }

    public void setInstallmentNote(String installmentNote) {
        this.installmentNote = installmentNote;
    }

    /**
     * Declared apart from the other fields, but parceled right after priceSuffix on both the write
     * and the read side.
     */
    private String installmentNote;
    private String termsUrl;
    private String termsText;

    /**
     * Feature price entries keyed by string, written and read by ProductDetailUtils helpers
     * specific to this map type.
     */
    private Map<String,FeaturePriceItemModel> priceItemMap;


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

    /**
     * Returns the stored map itself, so changes a caller makes to it also change this model.
     */
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * No-argument constructor for building a model through setters; both maps stay null until set.
     */
    public DevicesModel() {
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public void setPromoApplied(boolean promoApplied) {
        this.promoApplied = promoApplied;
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

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSublabel() {
        return sublabel;
    }

    public void setSublabel(String sublabel) {
        this.sublabel = sublabel;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public String getTermsText() {
        return termsText;
    }

    public void setTermsText(String termsText) {
        this.termsText = termsText;
    }

    /**
     * Rebuilds a DevicesModel from a Parcel through the protected constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<DevicesModel> CREATOR =
            new Parcelable.Creator<DevicesModel>() {
                public DevicesModel readDevices(Parcel in) {
                    return new DevicesModel(in);
                }

                public DevicesModel[] newDevicesArray(int num) {
                    return new DevicesModel[num];
                }

                @Override
                public DevicesModel createFromParcel(Parcel source) {
                    return readDevices(source);
                }

                @Override
                public DevicesModel[] newArray(int size) {
                    return newDevicesArray(size);
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes here is the wire format; the constructor below reads in exactly
        // this sequence.
        dest.writeString(this.pricePerMonth);
        dest.writeString(this.imageUrl);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.pricePer2yrCtr);
        dest.writeString(this.fullRetailPrice);
        dest.writeString(this.productId);
        dest.writeString(this.skuId);
        dest.writeString(this.defaultPrice);
        dest.writeString(this.promoText);


        // Both maps go between promoText and discountText, button map before price item map; the
        // constructor expects them in this spot and order.
        ProductDetailUtils.writeMapToParcel(dest, flags, buttonMap);
        ProductDetailUtils.writePriceItemMapToParcel(dest,flags,priceItemMap);
        dest.writeString(this.discountText);
        // Booleans are stored as bytes, true as 1 and false as 0.
        dest.writeByte((byte) (this.discountFlag ? 1 : 0));
        dest.writeByte((byte) (this.promoApplied ? 1 : 0));

        dest.writeString(this.sublabel);
        dest.writeString(this.footnote);
        dest.writeString(this.disclaimer);
        dest.writeString(this.legalText);
        dest.writeString(this.priceSuffix);
        dest.writeString(this.installmentNote);
        dest.writeString(this.termsUrl);
        dest.writeString(this.termsText);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; there is no parent call because
     * DevicesModel extends no model class.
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
        this.promoText = in.readString();

        // The maps are allocated here and handed to the helpers to fill, so an unparceled model
        // always holds non-null maps, possibly empty.
        this.buttonMap = new HashMap<>();
        this.priceItemMap = new HashMap<>();
        ProductDetailUtils.readMapFromParcel(in,buttonMap);
        ProductDetailUtils.readPriceItemMapFromParcel(in,priceItemMap);
        this.discountText = in.readString();
        // Any non-zero byte reads as true; discountFlag is read before promoApplied, the same
        // order they were written.
        this.discountFlag = in.readByte() != 0;
        this.promoApplied = in.readByte() != 0;
        this.sublabel = in.readString();
        this.footnote = in.readString();
        this.disclaimer = in.readString();
        this.legalText = in.readString();
        this.priceSuffix = in.readString();
        this.installmentNote = in.readString();
        this.termsUrl = in.readString();
        // This is the last string read, matching termsText as the final write.
        this.termsText = in.readString();
    }
}
