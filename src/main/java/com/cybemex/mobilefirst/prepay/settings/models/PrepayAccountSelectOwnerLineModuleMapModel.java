/*
 * Holds the candidate owner lines as a typed list and carries them through a Parcel with
 * writeTypedList and createTypedArrayList. Each entry is rebuilt with the CREATOR of the
 * owner-line entry class, which reads its module list fields and then its device type.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Module map of the owner-line selection: the lines to choose from, in response order.
 */
public class PrepayAccountSelectOwnerLineModuleMapModel implements Parcelable {

    /**
     * Starts as an empty ArrayList, so a new map has no lines rather than null;
     * setModuleListModels or the Parcel constructor can still replace it with null.
     */
    private List<PrepayAccountSelectOwnerLineModuleMapModuleListModel> moduleList = new ArrayList<>();

    public PrepayAccountSelectOwnerLineModuleMapModel() {
    }

    protected PrepayAccountSelectOwnerLineModuleMapModel(Parcel in) {
        // Replaces the initial empty list with a new ArrayList read from the Parcel, each element
        // built by the entry class's CREATOR.
        this.moduleList = in.createTypedArrayList(PrepayAccountSelectOwnerLineModuleMapModuleListModel.CREATOR);
    }

    public List<PrepayAccountSelectOwnerLineModuleMapModuleListModel> getModuleList() {
        return moduleList;
    }

    /**
     * Stores the given reference without copying; the getter pairs with it under the name
     * getModuleList.
     */
    public void setModuleListModels(List<PrepayAccountSelectOwnerLineModuleMapModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is written with its own writeToParcel; a null list is written as a marker and
        // reads back as null, not as an empty list.
        dest.writeTypedList(this.moduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild the map from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<PrepayAccountSelectOwnerLineModuleMapModel> CREATOR = new Parcelable.Creator<PrepayAccountSelectOwnerLineModuleMapModel>() {
        @Override
        public PrepayAccountSelectOwnerLineModuleMapModel createFromParcel(Parcel source) {
            return new PrepayAccountSelectOwnerLineModuleMapModel(source);
        }

        @Override
        public PrepayAccountSelectOwnerLineModuleMapModel[] newArray(int size) {
            return new PrepayAccountSelectOwnerLineModuleMapModel[size];
        }
    };
}
