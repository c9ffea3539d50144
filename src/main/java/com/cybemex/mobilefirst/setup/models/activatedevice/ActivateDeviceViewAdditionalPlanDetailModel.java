/*
 * Holds the text and prices for one additional-plan detail row, plus a map of named button
 * actions, and moves them across Parcel boundaries. Fields are set one by one through setters.
 * writeToParcel writes six strings and then the button map through PageUtils. The Parcel
 * constructor reads them back in that order into a newly created HashMap.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.PageUtils;

/**
 * The Class ActivateDeviceViewAdditionalPlanDetailModel
 */
public class ActivateDeviceViewAdditionalPlanDetailModel implements Parcelable {

    private String title;
    private String subtitle;
    private String note;
    private String price;
    private String oldPrice;
    private String promoLabel;
    private String subText;
    /**
     * Each value is an action keyed by name. After unparceling this is always a HashMap and never
     * null, because the constructor creates it before filling it.
     */
    private Map<String, ActionMapModel> buttonMap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public String getNote() {
        return note;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromoLabel(String promoLabel) {
        this.promoLabel = promoLabel;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public static final Creator<ActivateDeviceViewAdditionalPlanDetailModel> CREATOR = new Creator<ActivateDeviceViewAdditionalPlanDetailModel>() {
        @Override
        public ActivateDeviceViewAdditionalPlanDetailModel createFromParcel(Parcel source) {
            return new ActivateDeviceViewAdditionalPlanDetailModel(source);
        }

        @Override
        public ActivateDeviceViewAdditionalPlanDetailModel[] newArray(int size) {
            return new ActivateDeviceViewAdditionalPlanDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: title, subtitle, oldPrice, price, promoLabel,
        // subText, then the map. oldPrice comes before price on both sides, so swapping one side
        // would swap the two prices.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.oldPrice);
        dest.writeString(this.price);
        dest.writeString(this.promoLabel);
        dest.writeString(this.subText);
        PageUtils.writeMapToParcel(dest, flags, this.buttonMap);
    }

    /**
     * Empty constructor for building an instance field by field with the setters.
     */
    public ActivateDeviceViewAdditionalPlanDetailModel() {
    }

    protected ActivateDeviceViewAdditionalPlanDetailModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.oldPrice = in.readString();
        this.price = in.readString();
        this.promoLabel = in.readString();
        this.subText = in.readString();
        // The map is created before reading because readMapFromParcel puts the entries into the
        // map it is handed, and its result is not assigned anywhere.
        this.buttonMap = new HashMap<>();
        PageUtils.readMapFromParcel(in, this.buttonMap);
    }
}
