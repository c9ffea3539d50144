/*
 * Page content for the plan changes screen: a before plan and an after plan for comparison, a list
 * of plan review line items and a title. These sit on top of the SetupPageModel fields and are
 * filled through setters after the three-string constructor. Parceling writes the base fields
 * first and then these four, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class HexToSmlPlanChangesPageModel extends SetupPageModel {
    private MixAndMatchCompareNewPlanModel beforePlan;
    private MixAndMatchCompareNewPlanModel afterPlan;
    private List<ConfirmPlanReviewLineItemModel> planLineItems;
    private String title;

    public HexToSmlPlanChangesPageModel(String pageType, String pageTitle, String commonType) {
        super(pageType, pageTitle, commonType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeParcelable(beforePlan, flags);
        dest.writeParcelable(afterPlan, flags);
        // writeTypedList stores the list length and then each item; a null list is written as
        // length -1 and createTypedArrayList returns null for it, so a null list stays null after
        // the round trip.
        dest.writeTypedList(planLineItems);
        dest.writeString(title);
    }

    protected HexToSmlPlanChangesPageModel(Parcel in) {
        super(in);
        // Both plans are read with MixAndMatchCompareNewPlanModel's class loader so the class name
        // stored by writeParcelable can be resolved.
        beforePlan = in.readParcelable(MixAndMatchCompareNewPlanModel.class.getClassLoader());
        afterPlan = in.readParcelable(MixAndMatchCompareNewPlanModel.class.getClassLoader());
        // Items are rebuilt through ConfirmPlanReviewLineItemModel.CREATOR, which has to match the
        // item type that writeTypedList wrote.
        planLineItems = in.createTypedArrayList(ConfirmPlanReviewLineItemModel.CREATOR);
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HexToSmlPlanChangesPageModel> CREATOR = new Creator<HexToSmlPlanChangesPageModel>() {
        @Override
        public HexToSmlPlanChangesPageModel createFromParcel(Parcel in) {
            return new HexToSmlPlanChangesPageModel(in);
        }

        @Override
        public HexToSmlPlanChangesPageModel[] newArray(int size) {
            return new HexToSmlPlanChangesPageModel[size];
        }
    };

    public MixAndMatchCompareNewPlanModel getBeforePlan() {
        return beforePlan;
    }

    public void setBeforePlan(MixAndMatchCompareNewPlanModel beforePlan) {
        this.beforePlan = beforePlan;
    }

    public MixAndMatchCompareNewPlanModel getAfterPlan() {
        return afterPlan;
    }

    public void setAfterPlan(MixAndMatchCompareNewPlanModel afterPlan) {
        this.afterPlan = afterPlan;
    }

    public List<ConfirmPlanReviewLineItemModel> getPlanLineItems() {
        return planLineItems;
    }

    public void setPlanLineItems(List<ConfirmPlanReviewLineItemModel> planLineItems) {
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // page model.
        this.planLineItems = planLineItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
