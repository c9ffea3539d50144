/*
 * Holds a list of PrepayExplorePlanModel entries and moves it through a Parcel as a typed list,
 * with CREATOR rebuilding the holder through the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrepayExplorePlansModuleModel implements Parcelable {
    /**
     * Starts as an empty list, so a default-constructed instance returns a non-null list from
     * getPlans until setPlans replaces it.
     */
    private List<PrepayExplorePlanModel> plans = new ArrayList<>();

    public PrepayExplorePlansModuleModel() {
    }

    protected PrepayExplorePlansModuleModel(Parcel in) {
        // createTypedArrayList builds each element with that element's CREATOR and replaces the
        // initial empty list. A list written as null by writeTypedList reads back as null, not as
        // an empty list.
        plans = in.createTypedArrayList(PrepayExplorePlanModel.CREATOR);
    }

    public static final Creator<PrepayExplorePlansModuleModel> CREATOR = new Creator<PrepayExplorePlansModuleModel>() {
        @Override
        public PrepayExplorePlansModuleModel createFromParcel(Parcel in) {
            return new PrepayExplorePlansModuleModel(in);
        }

        @Override
        public PrepayExplorePlansModuleModel[] newArray(int size) {
            return new PrepayExplorePlansModuleModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(plans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PrepayExplorePlanModel> getPlans() {
        return plans;
    }

    public void setPlans(List<PrepayExplorePlanModel> plans) {
        this.plans = plans;
    }
}
