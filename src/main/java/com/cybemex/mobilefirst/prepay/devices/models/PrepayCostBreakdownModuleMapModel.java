/*
 * Wraps a single cost breakdown module so it can be parceled as one nested object inside the cost
 * breakdown response.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayCostBreakdownModuleMapModel implements Parcelable {
    private PrepayCostBreakdownModuleModel module;

    public PrepayCostBreakdownModuleMapModel() {
    }

    public PrepayCostBreakdownModuleModel getModule() {
        return module;
    }

    public void setModule(PrepayCostBreakdownModuleModel module) {
        this.module = module;
    }

    /**
     * Reads the module with its own class loader. A null module written by writeToParcel comes
     * back as null.
     */
    protected PrepayCostBreakdownModuleMapModel(Parcel in) {
        module = in.readParcelable(PrepayCostBreakdownModuleModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(module, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels this type through the static CREATOR, which delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<PrepayCostBreakdownModuleMapModel> CREATOR = new Creator<PrepayCostBreakdownModuleMapModel>() {
        @Override
        public PrepayCostBreakdownModuleMapModel createFromParcel(Parcel in) {
            return new PrepayCostBreakdownModuleMapModel(in);
        }

        @Override
        public PrepayCostBreakdownModuleMapModel[] newArray(int size) {
            return new PrepayCostBreakdownModuleMapModel[size];
        }
    };
}
