/*
 * Pairs a discount title with a subtitle and carries both through an Android Parcel; it has
 * getters but no setters, so values are fixed once built.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountItem implements Parcelable {
    private String title;
    private String subTitle;

    public DiscountItem() {
    }

    /**
     * Either argument may be null; writeString and readString carry null through unchanged.
     */
    public DiscountItem(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    protected DiscountItem(Parcel in) {
        // Title before subtitle, the same order writeToParcel uses; swapping only one side would
        // exchange the two strings.
        this.title = in.readString();
        this.subTitle = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
    }

    public static final Parcelable.Creator<DiscountItem> CREATOR = new Parcelable.Creator<DiscountItem>() {
        // DeviceFeatures reads its discount list through this creator via createTypedArrayList.
        public DiscountItem readFromParcel(Parcel in) {
            return new DiscountItem(in);
        }

        public DiscountItem[] newDiscountItemArray(int size) {
            return new DiscountItem[size];
        }

        @Override
        public DiscountItem createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public DiscountItem[] newArray(int size) {
            return newDiscountItemArray(size);
        }
    };
}
