/*
 * Groups the modules of a review-plan screen: two new-plan data modules of the same type, one
 * details module and one ExplorePlanDetails. All four travel as nested Parcelables, written and
 * read in the same fixed order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayReviewPlanModuleMapModel implements Parcelable {

    public PrepayReviewPlanModuleMapModel() {
    }

    /**
     * Reads primary, secondary, details and explore details in the order writeToParcel writes
     * them. Because the first two share a type, swapping them would not fail; their values would
     * simply be exchanged.
     */
    protected PrepayReviewPlanModuleMapModel(Parcel in) {
        // The two new-plan data modules use the same class loader because they are the same class.
        primaryNewPlanData = in.readParcelable(PrepayReviewPlanNewPlanDataModuleModel.class.getClassLoader());
        secondaryNewPlanData = in.readParcelable(PrepayReviewPlanNewPlanDataModuleModel.class.getClassLoader());
        detailsModule = in.readParcelable(PrepayReviewPlanDetailsModuleModel.class.getClassLoader());
        explorePlanDetails = in.readParcelable(PrepayExplorePlanModel.ExplorePlanDetails.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each concrete class name, so null or subclass values round-trip
        // through readParcelable.
        dest.writeParcelable(primaryNewPlanData, flags);
        dest.writeParcelable(secondaryNewPlanData, flags);
        dest.writeParcelable(detailsModule, flags);
        dest.writeParcelable(explorePlanDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayReviewPlanModuleMapModel> CREATOR = new Creator<PrepayReviewPlanModuleMapModel>() {
        @Override
        public PrepayReviewPlanModuleMapModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanModuleMapModel(in);
        }

        @Override
        public PrepayReviewPlanModuleMapModel[] newArray(int size) {
            return new PrepayReviewPlanModuleMapModel[size];
        }
    };

    public PrepayReviewPlanNewPlanDataModuleModel getPrimaryNewPlanData() {
        return primaryNewPlanData;
    }

    public void setPrimaryNewPlanData(PrepayReviewPlanNewPlanDataModuleModel primaryNewPlanData) {
        this.primaryNewPlanData = primaryNewPlanData;
    }

    public PrepayReviewPlanNewPlanDataModuleModel getSecondaryNewPlanData() {
        return secondaryNewPlanData;
    }

    public void setSecondaryNewPlanData(PrepayReviewPlanNewPlanDataModuleModel secondaryNewPlanData) {
        this.secondaryNewPlanData = secondaryNewPlanData;
    }

    public PrepayReviewPlanDetailsModuleModel getDetailsModule() {
        return detailsModule;
    }

    public void setDetailsModule(PrepayReviewPlanDetailsModuleModel detailsModule) {
        this.detailsModule = detailsModule;
    }

    public PrepayExplorePlanModel.ExplorePlanDetails getExplorePlanDetails() {
        return explorePlanDetails;
    }

    public void setExplorePlanDetails(PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetails) {
        this.explorePlanDetails = explorePlanDetails;
    }

    /**
     * All four fields start as null and stay null until set or unparcelled.
     */
    private PrepayReviewPlanNewPlanDataModuleModel primaryNewPlanData;
    private PrepayReviewPlanNewPlanDataModuleModel secondaryNewPlanData;
    private PrepayReviewPlanDetailsModuleModel detailsModule;
    private PrepayExplorePlanModel.ExplorePlanDetails explorePlanDetails;

}
