/*
 * Wraps a single PrepayExplorePlanModel as the suggested plan of a preloaded-SIM module map and
 * makes it Parcelable, so the plan travels as one nested parcelable.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;

public class PrepayPreloadedSimSuggestedPlanModuleMapModel implements Parcelable
{
    /**
     * May be null; writeParcelable then writes a null marker and readParcelable returns null for
     * it.
     */
    private PrepayExplorePlanModel suggestedPlan;

    public PrepayPreloadedSimSuggestedPlanModuleMapModel()
    {
    }

    public PrepayExplorePlanModel getSuggestedPlan()
    {
        return suggestedPlan;
    }

    public void setSuggestedPlan(PrepayExplorePlanModel suggestedPlan)
    {
        this.suggestedPlan = suggestedPlan;
    }

    /**
     * Uses the plan class's loader so readParcelable can resolve the class name stored in the
     * parcel.
     */
    protected PrepayPreloadedSimSuggestedPlanModuleMapModel(Parcel in) {
        suggestedPlan = in.readParcelable(PrepayExplorePlanModel.class.getClassLoader());
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(suggestedPlan, flags);
    }


    /**
     * Rebuilds the map through the protected Parcel constructor; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<PrepayPreloadedSimSuggestedPlanModuleMapModel> CREATOR = new Creator<PrepayPreloadedSimSuggestedPlanModuleMapModel>() {
        @Override
        public PrepayPreloadedSimSuggestedPlanModuleMapModel createFromParcel(Parcel in) {
            return new PrepayPreloadedSimSuggestedPlanModuleMapModel(in);
        }

        @Override
        public PrepayPreloadedSimSuggestedPlanModuleMapModel[] newArray(int size) {
            return new PrepayPreloadedSimSuggestedPlanModuleMapModel[size];
        }
    };
}
