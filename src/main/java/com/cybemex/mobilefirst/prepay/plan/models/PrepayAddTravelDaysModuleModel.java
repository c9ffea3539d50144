/*
 * Holds the module part of the add-travel-days response, which is only an optional destination
 * list model. It parcels that one nested Parcelable and nothing else.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayAddTravelDaysModuleModel implements Parcelable{

    private PrepayAddTravelDaysDestinationListModel destinationList;

    /**
     * Reads the nested list with its own class loader so the class name stored by writeParcelable
     * can be resolved. A null written by writeToParcel is read back as null.
     */
    protected PrepayAddTravelDaysModuleModel(Parcel in) {
        destinationList = in.readParcelable(PrepayAddTravelDaysDestinationListModel.class.getClassLoader());
    }

    /**
     * Leaves destinationList null until setDestinationList is called.
     */
    public PrepayAddTravelDaysModuleModel() {
    }

    public static final Creator<PrepayAddTravelDaysModuleModel> CREATOR = new Creator<PrepayAddTravelDaysModuleModel>() {
        @Override
        public PrepayAddTravelDaysModuleModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDaysModuleModel(in);
        }

        @Override
        public PrepayAddTravelDaysModuleModel[] newArray(int size) {
            return new PrepayAddTravelDaysModuleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public PrepayAddTravelDaysDestinationListModel getDestinationList() {
        return destinationList;
    }

    public void setDestinationList(PrepayAddTravelDaysDestinationListModel destinationList) {
        this.destinationList = destinationList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(destinationList, flags);
    }

}
