/*
 * History module holding a list of ModuleListModel items and a BusinessError, extending
 * PrepayModuleModel. The two-argument constructor sets both. The no-argument one leaves an empty
 * list and a null error. writeToParcel writes the list as a typed list, and the private Parcel
 * constructor rebuilds it through ModuleListModel.CREATOR.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayPaymentHistoryModuleModel extends PrepayModuleModel implements Parcelable {
    /**
     * Defaults to an empty list. The two-argument constructor and setModuleList replace it with
     * whatever is passed, null included.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();
    private BusinessError businessError;

    public PrepayPaymentHistoryModuleModel() {
    }

    public PrepayPaymentHistoryModuleModel(List<ModuleListModel> moduleList, BusinessError error) {
        this.moduleList = moduleList;
        this.businessError = error;
    }

    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }


    private PrepayPaymentHistoryModuleModel(Parcel in) {
        // Reads the element count written by writeTypedList, then builds each item with
        // ModuleListModel.CREATOR, so the item types on both sides must match.
        moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(moduleList);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayPaymentHistoryModuleModel> CREATOR = new Parcelable.Creator<PrepayPaymentHistoryModuleModel>() {

        @Override
        public PrepayPaymentHistoryModuleModel createFromParcel(Parcel source) {
            return new PrepayPaymentHistoryModuleModel(source);
        }


        @Override
        public PrepayPaymentHistoryModuleModel[] newArray(int size) {
            return new PrepayPaymentHistoryModuleModel[size];
        }
    };


}
