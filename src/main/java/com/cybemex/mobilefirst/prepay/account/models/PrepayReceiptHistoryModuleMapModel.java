/*
 * Wraps the single module of an order history tab so it can travel in a Parcel. The module is
 * written with writeParcelable and read back with the module class's class loader.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module map of an order history tab.
 */
public class PrepayReceiptHistoryModuleMapModel implements Parcelable {

    private PrepayReceiptHistoryModuleModel module;

    public PrepayReceiptHistoryModuleMapModel() {
    }

    protected PrepayReceiptHistoryModuleMapModel(Parcel in) {
        // readParcelable needs PrepayReceiptHistoryModuleModel's class loader to resolve the class
        // name that writeParcelable stored. A module written as null comes back as null.
        module = in.readParcelable(PrepayReceiptHistoryModuleModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(module, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayReceiptHistoryModuleMapModel> CREATOR = new Creator<PrepayReceiptHistoryModuleMapModel>() {
        @Override
        public PrepayReceiptHistoryModuleMapModel createFromParcel(Parcel in) {
            return new PrepayReceiptHistoryModuleMapModel(in);
        }

        @Override
        public PrepayReceiptHistoryModuleMapModel[] newArray(int size) {
            return new PrepayReceiptHistoryModuleMapModel[size];
        }
    };

    public PrepayReceiptHistoryModuleModel getModule() {
        return module;
    }

    public void setModule(PrepayReceiptHistoryModuleModel module) {
        this.module = module;
    }
}
