/*
 * Module model that holds a list of PrepayAddNewILDListItemModel entries. Its parcel form is only
 * that typed list. writeTypedList writes each item through the item's own writeToParcel, and
 * createTypedArrayList rebuilds each one with the item CREATOR. Neither side touches
 * PrepayModuleModel's parcel data, which keeps the two sides in step.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayAddNewILDModuleLinksModel extends PrepayModuleModel {
    List<PrepayAddNewILDListItemModel>listItems;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PrepayAddNewILDListItemModel> getListItems() {
        return listItems;
    }

    public void setListItems(List<PrepayAddNewILDListItemModel> listItems) {
        this.listItems = listItems;
    }



    public PrepayAddNewILDModuleLinksModel() {
    }

    protected PrepayAddNewILDModuleLinksModel(Parcel in) {
        // A null list written on the other side comes back as null, not as an empty list.
        listItems = in.createTypedArrayList(PrepayAddNewILDListItemModel.CREATOR);
    }

    public static final Parcelable.Creator<PrepayAddNewILDModuleLinksModel> CREATOR = new Parcelable.Creator<PrepayAddNewILDModuleLinksModel>() {
        @Override
        public PrepayAddNewILDModuleLinksModel createFromParcel(Parcel in) {
            return new PrepayAddNewILDModuleLinksModel(in);
        }

        @Override
        public PrepayAddNewILDModuleLinksModel[] newArray(int size) {
            return new PrepayAddNewILDModuleLinksModel[size];
        }
    };



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(listItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
