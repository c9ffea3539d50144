/*
 * Holds one title-and-value pair of a price line as a parcelable, written and read as two strings
 * in that order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sub-line of a price line item: a title and its value, shown as a row under the line item.
 */
public class SubLineItemModel implements Parcelable {

    public static final Parcelable.Creator<SubLineItemModel> CREATOR = new Parcelable.Creator<SubLineItemModel>() {
        @Override
        public SubLineItemModel createFromParcel(Parcel source) {
            return new SubLineItemModel(source);
        }

        @Override
        public SubLineItemModel[] newArray(int size) {
            return new SubLineItemModel[size];
        }
    };

    private String title;
    private String value;

    /**
     * Leaves title and value null, and a Parcel round trip keeps those nulls.
     */
    public SubLineItemModel() {
    }

    /**
     * Takes both texts as given, with no check for null or empty.
     */
    public SubLineItemModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Reads title before value, the order writeToParcel uses; swapping either side would exchange
     * label and amount.
     */
    protected SubLineItemModel(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
