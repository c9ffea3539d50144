/*
 * Wraps the list of ModuleListModel entries that forms the add-on breakdown of the manage add-ons
 * module map, and moves that list through a Parcel. writeTypedList writes only each entry's fields
 * and no class name, so the reader rebuilds every entry with ModuleListModel.CREATOR.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel implements Parcelable {
    private List<ModuleListModel> modules;

    public List<ModuleListModel> getModules() {
        return modules;
    }

    public void setModules(List<ModuleListModel> modules) {
        this.modules = modules;
    }

    public PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel() {
    }

    protected PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel(Parcel in) {
        // createTypedArrayList runs ModuleListModel.CREATOR once for each written entry, so every
        // entry returns as that class. A list written as null reads back as null.
        this.modules = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.modules);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel> CREATOR = new Parcelable.Creator<PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel>() {

        @Override
        public PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel createFromParcel(Parcel in) {
            return new PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel(in);
        }

        @Override
        public PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel[] newArray(int size) {
            return new PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel[size];
        }
    };
}
