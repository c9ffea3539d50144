/*
 * Holds a list of balance-module entries on top of the fields of PrepayModuleModel and carries
 * them across an Android Parcel. The Parcel constructor reads the parent's fields first and then
 * the list, which is the same order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.bill.models.landing.PrepayPaymentBalanceModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepaySettingsPRModel extends PrepayModuleModel {


    /**
     * Package-private, so code in the same package can set it directly as well as through
     * setModelList; the no-argument constructor leaves it null.
     */
    List<PrepayPaymentBalanceModuleListModel> modelList;

    public PrepaySettingsPRModel() {
    }

    public List<PrepayPaymentBalanceModuleListModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<PrepayPaymentBalanceModuleListModel> modelList) {
        this.modelList = modelList;
    }

    protected PrepaySettingsPRModel(Parcel in) {
        super(in);
        // Must come after super(in) because writeToParcel writes the list after the parent's
        // fields; a null list written by writeTypedList reads back as null, not as an empty list.
        modelList = in.createTypedArrayList(PrepayPaymentBalanceModuleListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(modelList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepaySettingsPRModel> CREATOR = new Parcelable.Creator<PrepaySettingsPRModel>() {
        @Override
        public PrepaySettingsPRModel createFromParcel(Parcel source) {
            return new PrepaySettingsPRModel(source);
        }

        @Override
        public PrepaySettingsPRModel[] newArray(int size) {
            return new PrepaySettingsPRModel[size];
        }
    };
}
