/*
 * Data model for one color SKU of an accessory. It holds color name and code, image URL, monthly
 * and full retail prices with their labels, a price map, a button map, deal text, detail and link,
 * SKU id and label, a discount flag and text, and availability. writeToParcel and the Parcel
 * constructor handle the ModuleModel data first, then these fields in the same order. The two maps
 * are delegated to matching RetailUtils write and read methods.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.RetailUtils;

/**
 * <pre>
 * A data model class that represents a color SKU of an accessory.
 * </pre>
 *
 */

public class AccesoriesColorku extends ModuleModel {

    private String colorName;
    private String colorCode;
    private String imageUrl;
    private String pricePerMonth;
    private String monthlyPriceLabel;
    private String fullRetailPrice;
    private String fullRetailPriceLabel;
    private Map<String, PriceMapModel> priceMap;
    private Map<String, ActionMapModel> buttonMap;
    private String dealText;
    private String dealDetail;
    private String dealLink;
    private String skuId;
    private String skuLabel;
    private String discountFlag;
    private String discountText;
    /**
     * Travels through the parcel as one byte.
     */
    private boolean available;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(colorName);
        dest.writeString(colorCode);
        dest.writeString(imageUrl);
        dest.writeString(pricePerMonth);
        dest.writeString(monthlyPriceLabel);
        dest.writeString(fullRetailPrice);
        dest.writeString(fullRetailPriceLabel);
        // The two maps must be written in this order with these RetailUtils methods, because the
        // constructor reads them back in the same order with the matching read methods.
        RetailUtils.writePriceMapToParcel(dest, flags, priceMap);
        RetailUtils.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(dealText);
        dest.writeString(dealDetail);
        dest.writeString(dealLink);
        dest.writeString(skuId);
        dest.writeString(skuLabel);
        dest.writeString(discountFlag);
        dest.writeString(discountText);
        dest.writeByte((byte) (available ? 1 : 0));
    }

    protected AccesoriesColorku(Parcel in) {
        super(in);
        colorName = in.readString();
        colorCode = in.readString();
        imageUrl = in.readString();
        pricePerMonth = in.readString();
        monthlyPriceLabel = in.readString();
        fullRetailPrice = in.readString();
        fullRetailPriceLabel = in.readString();
        // A new map is passed for RetailUtils to fill, so this field is never null after reading
        // from a parcel.
        priceMap = new HashMap<>();
        RetailUtils.readPriceMapFromParcel(in, priceMap);
        buttonMap = new HashMap<>();
        RetailUtils.readMapFromParcel(in, buttonMap);
        dealText = in.readString();
        dealDetail = in.readString();
        dealLink = in.readString();
        skuId = in.readString();
        skuLabel = in.readString();
        discountFlag = in.readString();
        discountText = in.readString();
        // A nonzero byte becomes true, matching the 1 or 0 written in writeToParcel.
        available = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AccesoriesColorku> CREATOR = new Parcelable.Creator<AccesoriesColorku>() {
        @Override
        public AccesoriesColorku createFromParcel(Parcel source) {
            return new AccesoriesColorku(source);
        }

        @Override
        public AccesoriesColorku[] newArray(int size) {
            return new AccesoriesColorku[size];
        }
    };

    /**
     * Overrides the ModuleModel accessor to use this class's own buttonMap field, which is the one
     * parceled here.
     */
    @Override
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    @Override
    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
