/*
 * Holds the list of select-line module entries and parcels it as a typed list. Each entry is
 * written through SelectLineModuleListModel's own writeToParcel and rebuilt through its CREATOR.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrepaySelectLineModuleMapModel extends PrepayModuleModel {
    private List<SelectLineModuleListModel> moduleList;

    public List<SelectLineModuleListModel> getModuleList() {
        return moduleList;
    }

    public PrepaySelectLineModuleMapModel(List<SelectLineModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the list is written. writeTypedList records a null list as length -1, which
     * createTypedArrayList in the Parcel constructor turns back into null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.moduleList);
    }

    protected PrepaySelectLineModuleMapModel(Parcel in) {
        this.moduleList = in.createTypedArrayList(SelectLineModuleListModel.CREATOR);
    }

    public static final Parcelable.Creator<PrepaySelectLineModuleMapModel> CREATOR = new Parcelable.Creator<PrepaySelectLineModuleMapModel>() {
        @Override
        public PrepaySelectLineModuleMapModel createFromParcel(Parcel parcel) {
            return new PrepaySelectLineModuleMapModel(parcel);
        }

        @Override
        public PrepaySelectLineModuleMapModel[] newArray(int size) {
            return new PrepaySelectLineModuleMapModel[size];
        }
    };
}
