/*
 * Names one select-line module by its module name and type, on top of the fields ModuleListModel
 * carries. The values are copied from a PrepayModuleItem or restored from a Parcel. Parceling
 * writes the superclass part first and then the two strings, and the Parcel constructor reads them
 * in that order.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PrepayModuleItem;

public class SelectLineModuleListModel extends ModuleListModel {
    private String moduleName;
    private String type;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Copies the two values once, so later changes to moduleItem are not reflected here. A null
     * moduleItem throws NullPointerException.
     */
    public SelectLineModuleListModel(PrepayModuleItem moduleItem) {
        this.moduleName = moduleItem.getModuleName();
        this.type = moduleItem.getType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.moduleName);
        parcel.writeString(this.type);
    }

    protected SelectLineModuleListModel(Parcel in) {
        super(in);
        this.moduleName = in.readString();
        this.type = in.readString();
    }

    /**
     * PrepaySelectLineModuleMapModel passes this CREATOR to createTypedArrayList to rebuild each
     * entry of its list.
     */
    public static final Parcelable.Creator<SelectLineModuleListModel> CREATOR = new Parcelable.Creator<SelectLineModuleListModel>() {
        @Override
        public SelectLineModuleListModel createFromParcel(Parcel parcel) {
            return new SelectLineModuleListModel(parcel);
        }

        @Override
        public SelectLineModuleListModel[] newArray(int size) {
            return new SelectLineModuleListModel[size];
        }
    };
}
