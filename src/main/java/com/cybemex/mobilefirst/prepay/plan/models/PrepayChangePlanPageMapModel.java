/*
 * Bundles the pages a current plan tab can open and parcels them as three nested Parcelables, each
 * of which may be null. The constructor reads explorePlansDetailsPage, planDetailsPage and
 * confirmOperation in the same order writeToParcel writes them, so the two methods must change
 * together or each value would land in the wrong field.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Pages a current plan tab can open: the plan details page (as a response, or as a bare page for
 * the merge-line flow) and the confirm dialog of the primary action.
 */
public class PrepayChangePlanPageMapModel implements Parcelable {

    private PrepayExplorePlansDetailsPageModel explorePlansDetailsPage;
    private PrepayPageModel planDetailsPage;
    private PrepayConfirmOperationModel confirmOperation;

    public PrepayChangePlanPageMapModel() {
    }

    public PrepayExplorePlansDetailsPageModel getExplorePlansDetailsPage() {
        return explorePlansDetailsPage;
    }

    public void setExplorePlansDetailsPage(PrepayExplorePlansDetailsPageModel explorePlansDetailsPage) {
        this.explorePlansDetailsPage = explorePlansDetailsPage;
    }

    public PrepayPageModel getPlanDetailsPage() {
        return planDetailsPage;
    }

    public void setPlanDetailsPage(PrepayPageModel planDetailsPage) {
        this.planDetailsPage = planDetailsPage;
    }

    public PrepayConfirmOperationModel getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(PrepayConfirmOperationModel confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    protected PrepayChangePlanPageMapModel(Parcel in) {
        // readParcelable reads the class name that writeParcelable recorded and builds the object
        // with that class's CREATOR, found through the given class loader.
        explorePlansDetailsPage = in.readParcelable(PrepayExplorePlansDetailsPageModel.class.getClassLoader());
        planDetailsPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        confirmOperation = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each call writes a null marker for an unset page, so a page map with only some pages set
        // still round-trips.
        dest.writeParcelable(explorePlansDetailsPage, flags);
        dest.writeParcelable(planDetailsPage, flags);
        dest.writeParcelable(confirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android and PrepayChangePlanModel's readParcelable rebuild this map through this field, so
     * its name and modifiers must stay.
     */
    public static final Creator<PrepayChangePlanPageMapModel> CREATOR = new Creator<PrepayChangePlanPageMapModel>() {
        @Override
        public PrepayChangePlanPageMapModel createFromParcel(Parcel in) {
            return new PrepayChangePlanPageMapModel(in);
        }

        @Override
        public PrepayChangePlanPageMapModel[] newArray(int size) {
            return new PrepayChangePlanPageMapModel[size];
        }
    };
}
