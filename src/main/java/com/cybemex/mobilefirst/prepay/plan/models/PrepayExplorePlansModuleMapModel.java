/*
 * Wraps a single PrepayExplorePlansModuleModel so it can travel inside a Parcel. writeToParcel
 * writes it as one nested parcelable. The Parcel constructor, reached through CREATOR, reads it
 * back using that class's loader.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayExplorePlansModuleMapModel implements Parcelable{

    private PrepayExplorePlansModuleModel moduleModel;

    public PrepayExplorePlansModuleMapModel() {
    }

    protected PrepayExplorePlansModuleMapModel(Parcel in) {
        // Passing the nested class's loader lets readParcelable find its CREATOR. A moduleModel
        // that was null when written comes back as null.
        moduleModel = (PrepayExplorePlansModuleModel) in.readParcelable(PrepayExplorePlansModuleModel.class.getClassLoader());
    }

    public static final Creator<PrepayExplorePlansModuleMapModel> CREATOR = new Creator<PrepayExplorePlansModuleMapModel>() {
        @Override
        public PrepayExplorePlansModuleMapModel createFromParcel(Parcel in) {
            return new PrepayExplorePlansModuleMapModel(in);
        }

        @Override
        public PrepayExplorePlansModuleMapModel[] newArray(int size) {
            return new PrepayExplorePlansModuleMapModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(moduleModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PrepayExplorePlansModuleModel getModuleModel() {
        return moduleModel;
    }

    public void setModuleModel(PrepayExplorePlansModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }
}
