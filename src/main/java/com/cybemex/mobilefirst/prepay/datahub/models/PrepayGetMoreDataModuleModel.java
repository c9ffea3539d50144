/*
 * Wraps a list of module entries so that it can be passed between Android components as a
 * Parcelable. The list starts empty. The parcel form holds only that typed list, which
 * writeToParcel writes and the Parcel constructor that CREATOR calls reads back.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class models the module.
 */
public class PrepayGetMoreDataModuleModel extends PrepayModuleModel {

    private List<ModuleListModel> moduleList = new ArrayList<>();

    public static final Parcelable.Creator<PrepayGetMoreDataModuleModel> CREATOR = new Parcelable.Creator<PrepayGetMoreDataModuleModel>() {
        @Override
        public PrepayGetMoreDataModuleModel createFromParcel(Parcel in) {
            return new PrepayGetMoreDataModuleModel(in);
        }

        @Override
        public PrepayGetMoreDataModuleModel[] newArray(int size) {
            return new PrepayGetMoreDataModuleModel[size];
        }
    };

    protected PrepayGetMoreDataModuleModel(Parcel in) {
        // Replaces the initial empty list with the entries read back from the parcel.
        moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(moduleList);
    }
}
