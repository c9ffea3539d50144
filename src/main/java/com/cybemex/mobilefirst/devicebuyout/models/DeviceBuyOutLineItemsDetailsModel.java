/*
 * Holds a list of LineItemsModel entries for the review-order module map. It parcels the list as a
 * typed list: writeTypedList on the way out, and createTypedArrayList with LineItemsModel.CREATOR
 * on the way back. The no-argument constructor leaves the list null until setLineItems is called,
 * and a null list written this way reads back as null.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DeviceBuyOutLineItemsDetailsModel implements Parcelable {
    private ArrayList<LineItemsModel> lineItems;

    protected DeviceBuyOutLineItemsDetailsModel(Parcel in) {
        super();
        // Each element is rebuilt through LineItemsModel.CREATOR, so the elements written by
        // writeTypedList must be LineItemsModel instances.
        this.lineItems = in.createTypedArrayList(LineItemsModel.CREATOR);

    }
    public DeviceBuyOutLineItemsDetailsModel()
    {}


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.lineItems);
    }

    public static final Parcelable.Creator<DeviceBuyOutLineItemsDetailsModel> CREATOR = new Parcelable.Creator<DeviceBuyOutLineItemsDetailsModel>() {
        @Override
        public DeviceBuyOutLineItemsDetailsModel createFromParcel(Parcel in) {
            return new DeviceBuyOutLineItemsDetailsModel(in);
        }

        @Override
        public DeviceBuyOutLineItemsDetailsModel[] newArray(int size) {
            return new DeviceBuyOutLineItemsDetailsModel[size];
        }
    };


    public ArrayList<LineItemsModel> getLineItems() {
        return this.lineItems;
    }

    public void setLineItems(ArrayList<LineItemsModel> lineItems) {
        this.lineItems = lineItems;
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
