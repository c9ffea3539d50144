/*
 * Holds the ordered list of modules for the account landing screen, on top of whatever
 * PrepayModuleModel keeps. The list is parceled after the superclass fields as a typed list and
 * rebuilt with the entry type's CREATOR.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayAccountLandingModuleMapModel extends PrepayModuleModel {

    /**
     * Both constructors replace this empty default, so it never survives construction. After the
     * public constructor the field holds exactly the list passed in, including null.
     */
    private List<PrepayAccountLandingModuleMapModuleListModel> moduleList = new ArrayList<PrepayAccountLandingModuleMapModuleListModel>();

    /**
     * The superclass no-argument constructor runs implicitly, so this call sets no base fields.
     */
    public PrepayAccountLandingModuleMapModel(List<PrepayAccountLandingModuleMapModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    protected PrepayAccountLandingModuleMapModel(Parcel in) {

        super(in);
        moduleList = in.createTypedArrayList(PrepayAccountLandingModuleMapModuleListModel.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(moduleList);
    }

    public static final Creator<PrepayAccountLandingModuleMapModel> CREATOR = new Creator<PrepayAccountLandingModuleMapModel>() {
        @Override
        public PrepayAccountLandingModuleMapModel createFromParcel(Parcel in) {
            return new PrepayAccountLandingModuleMapModel(in);
        }

        @Override
        public PrepayAccountLandingModuleMapModel[] newArray(int size) {
            return new PrepayAccountLandingModuleMapModel[size];
        }
    };

    public List<PrepayAccountLandingModuleMapModuleListModel> getModuleList() {
        return moduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
