/*
 * Wraps the single current-plan module so it can be parceled as a nested object. writeToParcel
 * writes module, and the Parcel constructor, used by CREATOR, reads it back.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayIntlCurrentPlanModuleMapModel implements Parcelable {
    /**
     * Package-private, and the no-argument constructor does not set it, so it stays null until
     * setModule runs or a parcel fills it.
     */
    PrepayIntlCurrentPlanModuleModel module;

    public PrepayIntlCurrentPlanModuleModel getModule() {
        return module;
    }

    public void setModule(PrepayIntlCurrentPlanModuleModel module) {
        this.module = module;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(module, flags);
    }

    public PrepayIntlCurrentPlanModuleMapModel() {
    }

    protected PrepayIntlCurrentPlanModuleMapModel(Parcel in) {
        // The module class's loader lets readParcelable find its CREATOR. That class's constructor
        // then reads the parent's data before the plan fields.
        module = in.readParcelable(PrepayIntlCurrentPlanModuleModel.class.getClassLoader());
    }

    public static final Creator<PrepayIntlCurrentPlanModuleMapModel> CREATOR = new Creator<PrepayIntlCurrentPlanModuleMapModel>() {
        @Override
        public PrepayIntlCurrentPlanModuleMapModel createFromParcel(Parcel in) {
            return new PrepayIntlCurrentPlanModuleMapModel(in);
        }

        @Override
        public PrepayIntlCurrentPlanModuleMapModel[] newArray(int size) {
            return new PrepayIntlCurrentPlanModuleMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
