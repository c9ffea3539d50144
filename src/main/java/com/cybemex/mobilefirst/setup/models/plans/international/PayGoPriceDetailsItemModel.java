/*
 * Parcelable value pair of a label and a price, both kept as strings. These items are the cells of
 * the grouped price table in PayGoPriceDetailsPageModel.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class PayGoPriceDetailsItemModel implements Parcelable {

    String label;
    String price;

    public PayGoPriceDetailsItemModel(String label, String price) {
        this.label = label;
        this.price = price;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The label is written before the price, and the Parcel constructor reads them in that
        // same order. Swapping either side would exchange the two values.
        dest.writeString(this.label);
        dest.writeString(this.price);
    }

    /**
     * Protected and used only by CREATOR below to rebuild the pair from a parcel.
     */
    protected PayGoPriceDetailsItemModel(Parcel in) {
        this.label = in.readString();
        this.price = in.readString();
    }

    public static final Parcelable.Creator<PayGoPriceDetailsItemModel> CREATOR = new Parcelable.Creator<PayGoPriceDetailsItemModel>() {
        @Override
        public PayGoPriceDetailsItemModel createFromParcel(Parcel source) {
            return new PayGoPriceDetailsItemModel(source);
        }

        @Override
        public PayGoPriceDetailsItemModel[] newArray(int size) {
            return new PayGoPriceDetailsItemModel[size];
        }
    };
}
