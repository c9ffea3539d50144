/*
 * Parcelable carrying one plan line item's title and amount; writeToParcel writes title then
 * amount, so any reader must take them in that order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateDevicePlanItemLineItemModel implements Parcelable {

    private String title;

    private String amount;

    public ActivateDevicePlanItemLineItemModel(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.amount);
    }

    public static final Parcelable.Creator<ActivateDevicePlanItemLineItemModel> CREATOR = new Parcelable.Creator<ActivateDevicePlanItemLineItemModel>() {
        @Override
        public ActivateDevicePlanItemLineItemModel createFromParcel(Parcel source) {
            return null;
        }

        // Allocates an empty array of the requested size for the Parcelable framework.
        @Override
        public ActivateDevicePlanItemLineItemModel[] newArray(int size) {
            return new ActivateDevicePlanItemLineItemModel[size];
        }
    };
}
