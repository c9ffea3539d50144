/*
 * Holds a production flag, stored as a String rather than a boolean, and an order reference
 * number, and carries both through a Parcel. writeToParcel writes isProduction and then
 * orderReferenceNumber, and the Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DatacollectorModel implements Parcelable {
    private String isProduction;
    private String orderReferenceNumber;

    public DatacollectorModel(String isProduction, String orderReferenceNumber) {
        this.isProduction = isProduction;
        this.orderReferenceNumber = orderReferenceNumber;
    }

    public String isProduction() {
        return isProduction;
    }

    public void setProduction(String production) {
        isProduction = production;
    }

    public String getOrderReferenceNumber() {
        return orderReferenceNumber;
    }

    public void setOrderReferenceNumber(String orderReferenceNumber) {
        this.orderReferenceNumber = orderReferenceNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(isProduction);
        parcel.writeString(orderReferenceNumber);
    }

    /**
     * The read order must match writeToParcel exactly. Swapping it would put each value into the
     * other field.
     */
    protected DatacollectorModel(Parcel in) {
        isProduction = in.readString();
        orderReferenceNumber = in.readString();
    }

    public static final Parcelable.Creator<DatacollectorModel> CREATOR = new Parcelable.Creator<DatacollectorModel>() {
        @Override
        public DatacollectorModel createFromParcel(Parcel in) {
            return new DatacollectorModel(in);
        }

        @Override
        public DatacollectorModel[] newArray(int size) {
            return new DatacollectorModel[size];
        }
    };
}
