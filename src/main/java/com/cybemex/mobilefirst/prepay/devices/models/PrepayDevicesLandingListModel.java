/*
 * Holds the list of device-landing module entries on top of the inherited module state, and
 * carries both through an Android Parcel so the whole list can travel between components.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayDevicesLandingListModel extends PrepayModuleModel {

    /**
     * Package-private and null until setModules runs; the Parcel constructor replaces it with
     * whatever list was written.
     */
    List<PrepayDevicesLandingModuleModel> modules;

    public PrepayDevicesLandingListModel() {
    }

    public List<PrepayDevicesLandingModuleModel> getModules() {
        return modules;
    }

    public void setModules(List<PrepayDevicesLandingModuleModel> modules) {
        this.modules = modules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields; writeTypedList writes a count and then each
        // element, and the Parcel constructor must read in this same order.
        dest.writeTypedList(modules);
    }

    protected PrepayDevicesLandingListModel(Parcel in) {
        super(in);
        // createTypedArrayList builds a new ArrayList using the element CREATOR; a null list
        // written by writeTypedList comes back as null.
        modules = in.createTypedArrayList(PrepayDevicesLandingModuleModel.CREATOR);
    }

    public static final Parcelable.Creator<PrepayDevicesLandingListModel> CREATOR = new Parcelable.Creator<PrepayDevicesLandingListModel>() {
        @Override
        public PrepayDevicesLandingListModel createFromParcel(Parcel source) {
            return new PrepayDevicesLandingListModel(source);
        }

        @Override
        public PrepayDevicesLandingListModel[] newArray(int size) {
            return new PrepayDevicesLandingListModel[size];
        }
    };
}
