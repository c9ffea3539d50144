/*
 * A module that holds a list of ModuleListModel entries on top of the PrepayModuleModel fields. It
 * is used as the device details content inside a module map.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayDeviceDetailsModel extends PrepayModuleModel {
    /**
     * Package-private, so classes in this package can reach the list without the accessors.
     */
    List<ModuleListModel> modules;

    public List<ModuleListModel> getModules() {
        return modules;
    }

    public void setModules(List<ModuleListModel> modules) {
        this.modules = modules;
    }

    protected PrepayDeviceDetailsModel(Parcel in) {
        super(in);
        // createTypedArrayList builds each entry through ModuleListModel.CREATOR. It pairs with
        // writeTypedList below, which writes the entries without their class names.
        modules = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    public PrepayDeviceDetailsModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(modules);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayDeviceDetailsModel> CREATOR = new Parcelable.Creator<PrepayDeviceDetailsModel>() {
        @Override
        public PrepayDeviceDetailsModel createFromParcel(Parcel in) {
            return new PrepayDeviceDetailsModel(in);
        }

        @Override
        public PrepayDeviceDetailsModel[] newArray(int size) {
            return new PrepayDeviceDetailsModel[size];
        }
    };

}
