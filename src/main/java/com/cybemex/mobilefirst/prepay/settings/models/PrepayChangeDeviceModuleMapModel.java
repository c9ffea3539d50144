/*
 * Carries the list of ModuleListModel entries that PrepayChangeDeviceModel keeps as its module
 * map. The list is written to a parcel after the PrepayModuleModel fields and read back after
 * them.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayChangeDeviceModuleMapModel  extends PrepayModuleModel
{

    public PrepayChangeDeviceModuleMapModel()
    {

    }

    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }


    /**
     * The list starts empty for the no-argument constructor. In the Parcel constructor this
     * initializer runs after super(in), and the next assignment then replaces it.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();

    protected PrepayChangeDeviceModuleMapModel(Parcel in) {
        super(in);
        // writeTypedList marks a null list, and createTypedArrayList then returns null here. A
        // null list therefore stays null after a round trip, while an empty list comes back empty.
        this.moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.moduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayChangeDeviceModuleMapModel> CREATOR = new Parcelable.Creator<PrepayChangeDeviceModuleMapModel>() {
        @Override
        public PrepayChangeDeviceModuleMapModel createFromParcel(Parcel source) {
            return new PrepayChangeDeviceModuleMapModel(source);
        }

        @Override
        public PrepayChangeDeviceModuleMapModel[] newArray(int size) {
            return new PrepayChangeDeviceModuleMapModel[size];
        }
    };
}
