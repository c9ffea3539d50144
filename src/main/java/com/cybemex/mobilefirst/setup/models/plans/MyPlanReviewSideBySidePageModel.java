/*
 * Holds the page data for the side-by-side plan review: the two plans being compared, a list of
 * plan detail rows and a description. A copy constructor takes the base page identity, and setters
 * fill the rest. Parceling appends leftPlan, rightPlan, planDetails and description after the
 * superclass data, and the parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class MyPlanReviewSideBySidePageModel extends SetupPageModel {

    VerizonPlansData leftPlan;
    VerizonPlansData rightPlan;
    List<MyPlanReviewSideBySidePlanDetailsItemModel> planDetails;
    String description;

    /**
     * Only the page type, header and presentation style are copied from the source page; the
     * plans, details and description stay null until they are set.
     */
    public MyPlanReviewSideBySidePageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel
                .getPresentationStyle());
    }

    public VerizonPlansData getLeftPlan() {
        return leftPlan;
    }

    public void setLeftPlan(VerizonPlansData leftPlan) {
        this.leftPlan = leftPlan;
    }

    public VerizonPlansData getRightPlan() {
        return rightPlan;
    }

    public void setRightPlan(VerizonPlansData rightPlan) {
        this.rightPlan = rightPlan;
    }

    public List<MyPlanReviewSideBySidePlanDetailsItemModel> getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(List<MyPlanReviewSideBySidePlanDetailsItemModel> planDetails) {
        this.planDetails = planDetails;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Changing this order, or adding a field anywhere other than matching positions here and
        // in the parcel constructor, shifts every later read.
        dest.writeParcelable(this.leftPlan, flags);
        dest.writeParcelable(this.rightPlan, flags);
        // A null planDetails list is written as a length of -1 and read back as null by
        // createTypedArrayList.
        dest.writeTypedList(this.planDetails);
        dest.writeString(this.description);
    }

    protected MyPlanReviewSideBySidePageModel(android.os.Parcel in) {
        super(in);
        this.leftPlan = in.readParcelable(VerizonPlansData.class.getClassLoader());
        this.rightPlan = in.readParcelable(VerizonPlansData.class.getClassLoader());
        // Each detail row is rebuilt through MyPlanReviewSideBySidePlanDetailsItemModel.CREATOR,
        // so that class's own write and read order must agree as well.
        this.planDetails = in.createTypedArrayList(MyPlanReviewSideBySidePlanDetailsItemModel
                .CREATOR);
        this.description = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final android.os.Parcelable.Creator<MyPlanReviewSideBySidePageModel> CREATOR
            = new android.os.Parcelable.Creator<MyPlanReviewSideBySidePageModel>() {
        @Override
        public MyPlanReviewSideBySidePageModel createFromParcel(android.os.Parcel source) {
            return new MyPlanReviewSideBySidePageModel(source);
        }

        @Override
        public MyPlanReviewSideBySidePageModel[] newArray(int size) {
            return new MyPlanReviewSideBySidePageModel[size];
        }
    };

}
