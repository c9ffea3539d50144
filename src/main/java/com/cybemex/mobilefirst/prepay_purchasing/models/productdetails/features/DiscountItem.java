/*
 * Holds one discount row as a title and a subtitle, and parcels both strings.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscountItem implements Parcelable{

    private String title;
    private String subTitle;

    /**
     * Leaves both fields null. The two-argument constructor is the only other way to set them
     * outside a parcel.
     */
    public DiscountItem() {
    }

    public DiscountItem(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Reads title before subTitle, the same order in which writeToParcel writes them. Both are
     * Strings, so swapping either side would not fail but would silently swap the two texts.
     */
    protected DiscountItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    /**
     * DeviceFeatures passes this to createTypedArrayList to rebuild its discount list.
     */
    public static final Creator<DiscountItem> CREATOR = new Creator<DiscountItem>() {
        @Override
        public DiscountItem createFromParcel(Parcel in) {
            return new DiscountItem(in);
        }

        @Override
        public DiscountItem[] newArray(int size) {
            return new DiscountItem[size];
        }
    };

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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(subTitle);
    }
}
