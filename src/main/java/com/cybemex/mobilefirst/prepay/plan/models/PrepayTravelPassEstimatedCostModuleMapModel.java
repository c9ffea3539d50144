/*
 * Wraps the single estimated-cost module of the travel pass page so it can travel in a Parcel.
 * writeToParcel and the Parcel constructor move just that one field, rebuilding it with the class
 * loader of PrepayEstimatedCostModel.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Modules of the travel pass estimated costs page: the estimated cost module, null until set.
 */
public class PrepayTravelPassEstimatedCostModuleMapModel implements Parcelable {

    private PrepayEstimatedCostModel travelPassEstimatedCost;

    public PrepayTravelPassEstimatedCostModuleMapModel() {
    }

    /**
     * An unset module is written as a null marker by writeParcelable and reads back as null here,
     * so an empty map stays empty after the round trip.
     */
    protected PrepayTravelPassEstimatedCostModuleMapModel(Parcel in) {
        travelPassEstimatedCost = in.readParcelable(PrepayEstimatedCostModel.class.getClassLoader());
    }

    public PrepayEstimatedCostModel getTravelPassEstimatedCost() {
        return travelPassEstimatedCost;
    }

    /**
     * Stores the given reference as is; later changes to that module show through this map.
     */
    public void setTravelPassEstimatedCost(PrepayEstimatedCostModel travelPassEstimatedCost) {
        this.travelPassEstimatedCost = travelPassEstimatedCost;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(travelPassEstimatedCost, flags);
    }

    /**
     * Lets the framework rebuild the map from a Parcel; arrays from newArray hold only nulls.
     */
    public static final Parcelable.Creator<PrepayTravelPassEstimatedCostModuleMapModel> CREATOR = new Parcelable.Creator<PrepayTravelPassEstimatedCostModuleMapModel>() {
        @Override
        public PrepayTravelPassEstimatedCostModuleMapModel createFromParcel(Parcel in) {
            return new PrepayTravelPassEstimatedCostModuleMapModel(in);
        }

        @Override
        public PrepayTravelPassEstimatedCostModuleMapModel[] newArray(int size) {
            return new PrepayTravelPassEstimatedCostModuleMapModel[size];
        }
    };
}
