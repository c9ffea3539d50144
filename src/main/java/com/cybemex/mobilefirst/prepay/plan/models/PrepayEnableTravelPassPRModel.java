/*
 * Holds the travel pass rows as a list and parcels it as a typed list that keeps the row order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The travel pass module: its rows in the order the response lists them.
 */
public class PrepayEnableTravelPassPRModel implements Parcelable {

    private List<PrepayEnableTravelPassModuleListModel> moduleList;

    public PrepayEnableTravelPassPRModel() {
    }

    protected PrepayEnableTravelPassPRModel(Parcel in) {
        // createTypedArrayList builds each row with the row type's CREATOR, since writeTypedList
        // stores no class names; a null list that was written comes back as null.
        this.moduleList = in.createTypedArrayList(PrepayEnableTravelPassModuleListModel.CREATOR);
    }

    public List<PrepayEnableTravelPassModuleListModel> getModules() {
        return moduleList;
    }

    public void setModuleList(List<PrepayEnableTravelPassModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size, then each row's own fields; a null list is written as a marker.
        dest.writeTypedList(this.moduleList);
    }

    public static final Parcelable.Creator<PrepayEnableTravelPassPRModel> CREATOR = new Parcelable.Creator<PrepayEnableTravelPassPRModel>() {
        @Override
        public PrepayEnableTravelPassPRModel createFromParcel(Parcel source) {
            return new PrepayEnableTravelPassPRModel(source);
        }

        @Override
        public PrepayEnableTravelPassPRModel[] newArray(int size) {
            return new PrepayEnableTravelPassPRModel[size];
        }
    };
}
