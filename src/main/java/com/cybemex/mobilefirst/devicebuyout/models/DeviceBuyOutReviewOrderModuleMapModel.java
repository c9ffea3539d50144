/*
 * Groups the review order's device details and line-item details into one Parcelable that
 * DeviceBuyOutReviewOrderBaseResponseModel stores as its module map. Both parts start null with
 * the no-argument constructor and are filled by setters. writeToParcel writes device details and
 * then line items, and the private Parcel constructor, reached through CREATOR, reads them back in
 * that order.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceBuyOutReviewOrderModuleMapModel implements Parcelable {
    private DeviceBuyOutDeviceDetailsModel deviceDetails;
    private DeviceBuyOutLineItemsDetailsModel lineItemsDetails;

    public static final Parcelable.Creator<DeviceBuyOutReviewOrderModuleMapModel> CREATOR = new Parcelable.Creator<DeviceBuyOutReviewOrderModuleMapModel>() {
        @Override
        public DeviceBuyOutReviewOrderModuleMapModel createFromParcel(Parcel in) {
            return new DeviceBuyOutReviewOrderModuleMapModel(in);
        }

        @Override
        public DeviceBuyOutReviewOrderModuleMapModel[] newArray(int size) {
            return new DeviceBuyOutReviewOrderModuleMapModel[size];
        }
    };

    private DeviceBuyOutReviewOrderModuleMapModel(Parcel in) {
        super();
        // Each nested model is rebuilt with its own class loader. The order must match
        // writeToParcel, and a null part written by writeParcelable reads back as null.
        this.deviceDetails = (DeviceBuyOutDeviceDetailsModel) in.readParcelable(DeviceBuyOutDeviceDetailsModel.class.getClassLoader());
        this.lineItemsDetails = (DeviceBuyOutLineItemsDetailsModel) in.readParcelable(DeviceBuyOutLineItemsDetailsModel.class.getClassLoader());

    }
    public DeviceBuyOutReviewOrderModuleMapModel()
    {}
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deviceDetails, flags);
        dest.writeParcelable(this.lineItemsDetails, flags);
    }


    public DeviceBuyOutDeviceDetailsModel getDeviceDetails() {
        return this.deviceDetails;
    }

    public void setDeviceDetails(DeviceBuyOutDeviceDetailsModel deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public DeviceBuyOutLineItemsDetailsModel getLineItemsDetails() {
        return this.lineItemsDetails;
    }

    public void setLineItemsDetails(DeviceBuyOutLineItemsDetailsModel lineItemsDetails) {
        this.lineItemsDetails = lineItemsDetails;
    }
    @Override
    public int describeContents() {
        return 0;
    }
}
