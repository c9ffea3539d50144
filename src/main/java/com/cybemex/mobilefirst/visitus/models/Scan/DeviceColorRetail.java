/*
 * Parcelable module model for one colour choice in a retail flow, built either from a
 * ColorDetailsRetail transfer object or from a Parcel. The public constructor copies the transfer
 * fields and passes the price and button maps through ChooseColorConverter and
 * RetailModelConverter. The Parcel path restores every field in the order writeToParcel writes it,
 * starting with ModuleModel state. Getters expose the colour, images, price map, labels and
 * discount fields to callers.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.net.tos.scan.ColorDetailsRetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChooseColorConverter;
import unnamed.RetailModelConverter;
import unnamed.RetailUtils;

public class DeviceColorRetail extends ModuleModel {

    private String colorName;
    private List<String> colorImages;
    private String imageUrl;
    private String pricePerMonth;
    private String pricePer2yr;
    private String fullRetailPrice;
    private String financeInfo;
    private Map<String, PriceMapModel> priceMap;
    private Map<String, ActionMapModel> buttonMap;
    private String labelOne;
    private String labelTwo;
    private String labelThree;
    private String skuId;
    private String labelFour;
    private String discountFlag;
    private String discountText;
    private boolean discountEligible;

    /**
     * This constructor is not Parcel
     */
    public DeviceColorRetail(ColorDetailsRetail colorDetails) {
        this.skuId = colorDetails.getSkuId();
        this.colorName = colorDetails.getColorName();
        this.colorImages = colorDetails.getColorCodes();
        this.imageUrl = colorDetails.getImageUrl();
        this.pricePerMonth = colorDetails.getPricePerMonth();
        this.pricePer2yr = colorDetails.getPricePer2yrCtr();
        this.fullRetailPrice = colorDetails.getFullRetailPrice();
        this.financeInfo = colorDetails.getCapacity();
        // The maps are converted, not copied, so the transfer maps become Map<String,
        // PriceMapModel> and Map<String, ActionMapModel>, the types the RetailUtils parcel helpers
        // in writeToParcel take.
        this.priceMap = ChooseColorConverter.convert(colorDetails.getPriceMap());
        this.buttonMap = RetailModelConverter.convert(colorDetails.getButtonMap());
        // The four labels take the status flag, status text, product states and inventory
        // availability date, in that order, so anything reading getLabelOne or getLabelFour gets
        // those values.
        this.labelOne = colorDetails.getStatusFlag();
        this.labelTwo = colorDetails.getStatusText();
        this.labelThree = colorDetails.getProductStates();
        this.labelFour = colorDetails.getInventoryAvailabilityDate();
        // For a boolean flag, String.valueOf yields "true" or "false", so discountFlag holds text
        // and callers compare strings rather than a boolean.
        this.discountFlag = String.valueOf(colorDetails.isDiscountFlag());
        this.discountText = colorDetails.getDiscountText();
        this.discountEligible = colorDetails.isPreSelected();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(colorName);
        // The image list is written with writeStringList and read with createStringArrayList.
        // After unparcelling it is an ArrayList whatever List type the transfer object supplied,
        // and a null list comes back null.
        dest.writeStringList(colorImages);
        dest.writeString(imageUrl);
        dest.writeString(pricePerMonth);
        dest.writeString(pricePer2yr);
        dest.writeString(fullRetailPrice);
        dest.writeString(financeInfo);
        RetailUtils.writePriceMapToParcel(dest, flags, priceMap);
        RetailUtils.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(labelOne);
        dest.writeString(labelTwo);
        dest.writeString(labelThree);
        dest.writeString(skuId);
        dest.writeString(labelFour);
        dest.writeString(discountFlag);
        dest.writeString(discountText);
        dest.writeByte((byte) (discountEligible ? 1 : 0));
    }

    /**
     * Must mirror writeToParcel exactly: super(in) first, then the seventeen fields in write
     * order. A field added to one method but not the other shifts every read that follows it.
     */
    protected DeviceColorRetail(Parcel in) {
        super(in);
        colorName = in.readString();
        colorImages = in.createStringArrayList();
        imageUrl = in.readString();
        pricePerMonth = in.readString();
        pricePer2yr = in.readString();
        fullRetailPrice = in.readString();
        financeInfo = in.readString();
        // Empty HashMaps are created first because the RetailUtils readers fill a map passed in to
        // them.
        priceMap = new HashMap<>();
        RetailUtils.readPriceMapFromParcel(in, priceMap);
        buttonMap = new HashMap<>();
        RetailUtils.readMapFromParcel(in, buttonMap);
        labelOne = in.readString();
        labelTwo = in.readString();
        labelThree = in.readString();
        skuId = in.readString();
        labelFour = in.readString();
        discountFlag = in.readString();
        discountText = in.readString();
        discountEligible = in.readByte() != 0;

    }

    public String getSkuId() {
        return skuId;
    }

    public String getColorName() {
        return colorName;
    }

    public List<String> getColorImages() {
        return colorImages;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, PriceMapModel> getPriceMap() {
        return priceMap;
    }

    public String getLabelOne() {
        return labelOne;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public String getDiscountText() {
        return discountText;
    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, which is
     * how the protected Parcel constructor gets reached from outside.
     */
    public static final Parcelable.Creator<DeviceColorRetail> CREATOR = new Parcelable.Creator<DeviceColorRetail>() {
        @Override
        public DeviceColorRetail createFromParcel(Parcel in) {
            return new DeviceColorRetail(in);
        }

        @Override
        public DeviceColorRetail[] newArray(int size) {
            return new DeviceColorRetail[size];
        }
    };

    @Override
    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    @Override
    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getLabelFour() {
        return labelFour;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public boolean isDiscountEligible() {
        return discountEligible;
    }
}
