package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

/**
 * One travel pass row: a module list entry (title, description, image and actions) shown in the
 * enable travel pass list.
 */
public class PrepayEnableTravelPassModuleListModel extends ModuleListModel {

    public PrepayEnableTravelPassModuleListModel() {
    }

    protected PrepayEnableTravelPassModuleListModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PrepayEnableTravelPassModuleListModel> CREATOR = new Parcelable.Creator<PrepayEnableTravelPassModuleListModel>() {
        @Override
        public PrepayEnableTravelPassModuleListModel createFromParcel(Parcel source) {
            return new PrepayEnableTravelPassModuleListModel(source);
        }

        @Override
        public PrepayEnableTravelPassModuleListModel[] newArray(int size) {
            return new PrepayEnableTravelPassModuleListModel[size];
        }
    };
}
