/*
 * Extends the base page data with one conflict item, which holds the primary and secondary
 * conflict lists, and parcels that item after the parent's fields.
 */
package com.cybemex.mobilefirst.setup.models.account.device.serviceblocks;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class ServiceBlocksConflictPageModel extends SetupPageModel {

    ServiceBlocksConflictItemModel conflictItem;


    /**
     * Copies only page type, header and presentation style from the given page, and this
     * constructor copies no other fields of it. conflictItem starts null until setConflictItem is
     * called.
     */
    public ServiceBlocksConflictPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    public ServiceBlocksConflictItemModel getConflictItem() {
        return conflictItem;
    }

    public void setConflictItem(ServiceBlocksConflictItemModel conflictItem) {
        this.conflictItem = conflictItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the content, so readParcelable can
        // recreate the item with ServiceBlocksConflictItemModel's class loader. A null item
        // round-trips as null.
        dest.writeParcelable(conflictItem, flags);
    }

    protected ServiceBlocksConflictPageModel(Parcel in) {
        super(in);
        // Must follow super(in), because the parent's fields precede the item in the parcel.
        this.conflictItem = in.readParcelable(ServiceBlocksConflictItemModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServiceBlocksConflictPageModel> CREATOR = new Parcelable.Creator<ServiceBlocksConflictPageModel>() {
        @Override
        public ServiceBlocksConflictPageModel createFromParcel(Parcel in) {
            return new ServiceBlocksConflictPageModel(in);
        }

        @Override
        public ServiceBlocksConflictPageModel[] newArray(int size) {
            return new ServiceBlocksConflictPageModel[size];
        }
    };
}
