/*
 * Describes one device for activation: size, color, line items, image URL, title, MDN, status
 * code, price summary, SKU, carrier, brand and product names, plus a map from keys to
 * ActionMapModel buttons. There are no setters, so the fields are only filled by the Parcel
 * constructor, and an object made with the no-argument constructor keeps them all null. As a
 * Parcelable, the constructor and writeToParcel share one field order with the button map last,
 * and PageUtils handles reading and writing that map.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PageUtils;

public class ActivateDeviceModel implements Parcelable {

    private String deviceSize;
    private String deviceColor;
    private List<String> lineItems;
    private String imageUrl;
    private String deviceTitle;
    private String mdn;
    private String statusCode;
    private String priceSummary;
    private String skuId;
    private String carrierName;
    private String brandName;
    private String productName;
    private Map<String,ActionMapModel> buttonMap;

    protected ActivateDeviceModel(Parcel in) {
        this.deviceSize = in.readString();
        this.deviceColor = in.readString();
        // createStringArrayList pairs with writeStringList; a null list written there comes back
        // as null.
        this.lineItems = in.createStringArrayList();
        this.imageUrl = in.readString();
        this.deviceTitle = in.readString();
        this.mdn = in.readString();
        this.statusCode = in.readString();
        this.priceSummary = in.readString();
        this.skuId = in.readString();
        this.carrierName = in.readString();
        this.brandName = in.readString();
        this.productName = in.readString();
        // The map is read last through PageUtils, into a new map held by the field. It must stay after
        // productName to match writeToParcel.
        this.buttonMap = new HashMap<>();
        PageUtils.readMapFromParcel(in, buttonMap);
    }

    /**
     * Parcel consumers rebuild this model through this Creator, which calls the Parcel
     * constructor.
     */
    public static final Creator<ActivateDeviceModel> CREATOR = new Creator<ActivateDeviceModel>() {
        @Override
        public ActivateDeviceModel createFromParcel(Parcel in) {
            return new ActivateDeviceModel(in);
        }

        @Override
        public ActivateDeviceModel[] newArray(int size) {
            return new ActivateDeviceModel[size];
        }
    };

    /**
     * Leaves buttonMap null, unlike the Parcel constructor, which always sets a map.
     */
    public ActivateDeviceModel(){

    }


    public String getImageUrl() {
        return imageUrl;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getDeviceSize(){
        return deviceSize;
    }

    public String getDeviceColor(){
        return deviceColor;
    }

    public String getStatusCode(){
        return statusCode;
    }

    public String getPriceSummary(){
        return priceSummary;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getCarrierName(){
        return carrierName;
    }

    public String getBrandName(){
        return brandName;
    }

    /**
     * Returns the map held by the field and not a copy, so changes made through it alter this
     * model.
     */
    public Map<String,ActionMapModel> getButtonMap(){
        return buttonMap;
    }


    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceSize);
        dest.writeString(this.deviceColor);
        dest.writeStringList(this.lineItems);
        dest.writeString(this.imageUrl);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.mdn);
        dest.writeString(this.statusCode);
        dest.writeString(this.priceSummary);
        dest.writeString(this.skuId);
        dest.writeString(this.carrierName);
        dest.writeString(this.brandName);
        dest.writeString(this.productName);
        // Must remain the last write, to mirror the constructor's final read through PageUtils.
        PageUtils.writeMapToParcel(dest, flags, buttonMap);
    }
}
