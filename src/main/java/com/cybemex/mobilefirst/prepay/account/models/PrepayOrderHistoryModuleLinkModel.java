/*
 * Adds a color code and a delivery date to the shared module-list link for each row of the order
 * history list. Both values are parceled after the parent's fields.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayOrderHistoryModuleLinkModel extends ModuleListModel {
    /**
     * Package-private with no getters, so code in this package reads the fields directly.
     */
    String colorCode ;
    String deliveryDate ;

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public PrepayOrderHistoryModuleLinkModel(){}

    /**
     * After the parent consumes its share, colorCode is read and then deliveryDate. This order
     * must match writeToParcel, or the two values would swap without any error.
     */
    protected PrepayOrderHistoryModuleLinkModel(Parcel in) {
        super(in);
        colorCode = in.readString();
        deliveryDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(colorCode);
        dest.writeString(deliveryDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PrepayOrderHistoryModuleMapListModel passes this to createTypedArrayList to rebuild each
     * row, so it must stay public, static and final.
     */
    public static final Creator<PrepayOrderHistoryModuleLinkModel> CREATOR = new Creator<PrepayOrderHistoryModuleLinkModel>() {
        @Override
        public PrepayOrderHistoryModuleLinkModel createFromParcel(Parcel in) {
            return new PrepayOrderHistoryModuleLinkModel(in);
        }

        @Override
        public PrepayOrderHistoryModuleLinkModel[] newArray(int size) {
            return new PrepayOrderHistoryModuleLinkModel[size];
        }
    };
}
