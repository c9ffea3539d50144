/*
 * Wraps a single destination module model so the add-travel-destination response can carry it as
 * one Parcelable. The module is written with writeParcelable and read back with its own class
 * loader.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayAddTravelDestinationModuleMapModel implements Parcelable{

    private PrepayAddTravelDestinationModuleModel moduleModel;

    /**
     * Leaves moduleModel null until setModuleModel is called.
     */
    public PrepayAddTravelDestinationModuleMapModel() {

    }

    public PrepayAddTravelDestinationModuleModel getModuleModel() {
        return moduleModel;
    }

    public void setModuleModel(PrepayAddTravelDestinationModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }

    /**
     * readParcelable reads the class name stored by writeParcelable and rebuilds the module
     * through that class's CREATOR. A null module is restored as null.
     */
    protected PrepayAddTravelDestinationModuleMapModel(Parcel in) {
        moduleModel = in.readParcelable(PrepayAddTravelDestinationModuleModel.class.getClassLoader());
    }

    public static final Creator<PrepayAddTravelDestinationModuleMapModel> CREATOR = new Creator<PrepayAddTravelDestinationModuleMapModel>() {
        @Override
        public PrepayAddTravelDestinationModuleMapModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDestinationModuleMapModel(in);
        }

        @Override
        public PrepayAddTravelDestinationModuleMapModel[] newArray(int size) {
            return new PrepayAddTravelDestinationModuleMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(moduleModel, flags);
    }

}
