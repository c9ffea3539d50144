package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Model class for a single item in the prepay shop landing list. Like the retail landing item, plus
 * an optional subheading.
 */
public class LandingListModel implements Parcelable {
    /**
     * sectionId, title, imageUrl, navigationState and desc are fixed at construction. buttonMap
     * has no setter and is assigned only in the two constructors.
     */
    private final String sectionId;
    private final String title;
    private final String imageUrl;
    private Map<String, ActionMapModel> buttonMap;
    private final String navigationState;
    private final String desc;
    /**
     * These four fields start null from the public constructor. They are filled only through their
     * setters or when read back from a parcel.
     */
    private String productName;
    private String colorCode;
    private String deviceProdId;
    private String deviceCategoriesToShow;
    private String subheading;

    public LandingListModel(String sectionId, String title, String imageUrl,
                            Map<String, ActionMapModel> buttonMap, String navigationState, String desc) {
        this.sectionId = sectionId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.buttonMap = buttonMap;
        this.navigationState = navigationState;
        this.desc = desc;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public String getNavigationState() {
        return navigationState;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public void setDeviceProdId(String deviceProdId) {
        this.deviceProdId = deviceProdId;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    /**
     * How the row is laid out ("left-justified" gives the left layout). No landing response
     * fills it yet, so it stays null and rows take the right layout.
     */
    private String alignment;

    public String getAlignment() {
        return alignment;
    }

    public String getDeviceCategoriesToShow() { return deviceCategoriesToShow; }

    public void setDeviceCategoriesToShow(String deviceCategoriesToShow) { this.deviceCategoriesToShow = deviceCategoriesToShow; }

    /**
     * All eleven fields are compared, including the four settable ones, so two items that differ only
     * in colorCode are unequal. Keep this field list in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LandingListModel that = (LandingListModel) o;

        return new EqualsBuilder()
                .append(sectionId, that.sectionId)
                .append(title, that.title)
                .append(imageUrl, that.imageUrl)
                .append(buttonMap, that.buttonMap)
                .append(navigationState, that.navigationState)
                .append(desc, that.desc)
                .append(productName, that.productName)
                .append(colorCode, that.colorCode)
                .append(deviceProdId, that.deviceProdId)
                .append(deviceCategoriesToShow,that.deviceCategoriesToShow)
                .append(subheading, that.subheading)
                .isEquals();
    }

    /**
     * Hashes the same eleven fields that equals compares. productName, colorCode, deviceProdId and
     * deviceCategoriesToShow feed the hash and can change through setters. Changing them while the
     * item sits in a hash-based collection can make it unfindable.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(sectionId)
                .append(title)
                .append(imageUrl)
                .append(buttonMap)
                .append(navigationState)
                .append(desc)
                .append(productName)
                .append(colorCode)
                .append(deviceProdId)
                .append(deviceCategoriesToShow)
                .append(subheading)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout. The Parcel constructor reads the same eleven values in
     * the same order. A field added or moved here must move there too, or every later field is
     * read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sectionId);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        // The map is written with ParcelableExtensor, and the reader at the same position uses
        // ParcelableExtensor.read with String keys and ActionMapModel values.
        ParcelableExtensor.write(dest, flags, this.buttonMap);
        dest.writeString(this.navigationState);
        dest.writeString(this.desc);
        dest.writeString(this.productName);
        dest.writeString(this.colorCode);
        dest.writeString(this.deviceProdId);
        dest.writeString(this.deviceCategoriesToShow);
        dest.writeString(this.subheading);
    }

    /**
     * Mirrors writeToParcel step by step. It is reached only through CREATOR.
     */
    protected LandingListModel(Parcel in) {
        this.sectionId = in.readString();
        this.title = in.readString();
        this.imageUrl = in.readString();
        this.buttonMap = ParcelableExtensor.read(in, String.class, ActionMapModel.class);
        this.navigationState = in.readString();
        this.desc = in.readString();
        this.productName = in.readString();
        this.colorCode = in.readString();
        this.deviceProdId = in.readString();
        this.deviceCategoriesToShow = in.readString();
        this.subheading = in.readString();
    }

    /**
     * Android looks this field up by name when rebuilding items, for example from the typed lists
     * that ShopLandingResponseModel writes.
     */
    public static final Parcelable.Creator<LandingListModel> CREATOR = new Parcelable.Creator<LandingListModel>() {
        @Override
        public LandingListModel createFromParcel(Parcel source) {
            return new LandingListModel(source);
        }

        @Override
        public LandingListModel[] newArray(int size) {
            return new LandingListModel[size];
        }
    };
}
