/*
 * Groups the current plan and its plan details and parcels them as two nested Parcelables, current
 * plan first. Either may be null: writeParcelable records the null and readParcelable returns null
 * for it.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Module of the current plan tab: the current plan and the plan's details (its features).
 */
public class PrepayChangePlanModuleModel implements Parcelable {

    private PrepayCurrentPlanPRModel currentPlan;
    private PrepayPlanDetailsPRModel planDetails;

    public PrepayChangePlanModuleModel() {
    }

    public PrepayCurrentPlanPRModel getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(PrepayCurrentPlanPRModel currentPlan) {
        this.currentPlan = currentPlan;
    }

    public PrepayPlanDetailsPRModel getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(PrepayPlanDetailsPRModel planDetails) {
        this.planDetails = planDetails;
    }

    protected PrepayChangePlanModuleModel(Parcel in) {
        // Each nested type's class loader is passed so readParcelable can find that type's
        // CREATOR; the reads must stay in the order writeToParcel uses, current plan before plan
        // details.
        currentPlan = in.readParcelable(PrepayCurrentPlanPRModel.class.getClassLoader());
        planDetails = in.readParcelable(PrepayPlanDetailsPRModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(currentPlan, flags);
        dest.writeParcelable(planDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android, and by PrepayChangePlanModel's readParcelable, to rebuild this module from
     * a parcel.
     */
    public static final Creator<PrepayChangePlanModuleModel> CREATOR = new Creator<PrepayChangePlanModuleModel>() {
        @Override
        public PrepayChangePlanModuleModel createFromParcel(Parcel in) {
            return new PrepayChangePlanModuleModel(in);
        }

        @Override
        public PrepayChangePlanModuleModel[] newArray(int size) {
            return new PrepayChangePlanModuleModel[size];
        }
    };
}
