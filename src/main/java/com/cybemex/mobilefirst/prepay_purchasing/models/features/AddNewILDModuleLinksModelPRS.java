/*
 * Holds the AddNewILDListItemModelPRS rows of an add-new-ILD links module. writeToParcel writes
 * the rows as a typed list. The Parcel constructor, reached through CREATOR, rebuilds them with
 * the item class's CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class AddNewILDModuleLinksModelPRS extends ModuleModel {
    List<AddNewILDListItemModelPRS> items;

    public List<AddNewILDListItemModelPRS> getItems() {
        return items;
    }

    public void setItems(List<AddNewILDListItemModelPRS> items) {
        this.items = items;
    }

    public AddNewILDModuleLinksModelPRS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count and then each row through its own writeToParcel, with no
        // class names. Every row therefore comes back as AddNewILDListItemModelPRS, and a null
        // list reads back as null.
        dest.writeTypedList(items);
    }

    protected AddNewILDModuleLinksModelPRS(Parcel in) {
        items = in.createTypedArrayList(AddNewILDListItemModelPRS.CREATOR);
    }

    public static final Parcelable.Creator<AddNewILDModuleLinksModelPRS> CREATOR = new Parcelable.Creator<AddNewILDModuleLinksModelPRS>() {
        @Override
        public AddNewILDModuleLinksModelPRS createFromParcel(Parcel in) {
            return new AddNewILDModuleLinksModelPRS(in);
        }

        @Override
        public AddNewILDModuleLinksModelPRS[] newArray(int size) {
            return new AddNewILDModuleLinksModelPRS[size];
        }
    };
}
