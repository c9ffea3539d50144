/*
 * Module model holding a typed list of module list entries on top of the common module fields,
 * used as the send-fund module map. writeToParcel writes the parent's fields and then the list,
 * and the Parcel constructor, used by CREATOR, reads them in that order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepaySelectTransferSendFundModuleMapModel extends PrepayModuleModel {

    /**
     * Starts as an empty list for objects built with the no-argument constructor. The Parcel
     * constructor replaces it, and sets it to null when null was written.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();

    public PrepaySelectTransferSendFundModuleMapModel() {
    }

    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(moduleList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PrepaySelectTransferSendFundModuleMapModel(Parcel in) {
        super(in);
        moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    public static final Creator<PrepaySelectTransferSendFundModuleMapModel> CREATOR = new Creator<PrepaySelectTransferSendFundModuleMapModel>() {
        @Override
        public PrepaySelectTransferSendFundModuleMapModel createFromParcel(Parcel in) {
            return new PrepaySelectTransferSendFundModuleMapModel(in);
        }

        @Override
        public PrepaySelectTransferSendFundModuleMapModel[] newArray(int size) {
            return new PrepaySelectTransferSendFundModuleMapModel[size];
        }
    };
}
