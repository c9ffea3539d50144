/*
 * Holds the three pages the review-plan page can lead to and carries them through an Android
 * Parcel as one object. The Parcel constructor and writeToParcel move the same three fields in the
 * same sequence: details page, then purchase confirmation, then add-funds. CREATOR calls that
 * constructor when a Parcel is unpacked. The getters and setters read and replace the fields
 * directly, with no checks.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;

/**
 * Pages the review-plan page opens: the plan details page and the confirm-purchase and add-funds
 * dialogs. The dialogs may be null.
 */
public class PrepayReviewPlanPageMapModel implements Parcelable {

    private PrepayExplorePlansDetailsPageModel explorePlansDetailsPage;
    private PrepayConfirmOperationModel confirmPlanPurchase;
    private PrepayConfirmOperationModel addFundsForPlan;

    public PrepayReviewPlanPageMapModel() {
    }

    /**
     * Each readParcelable must match the writeParcelable at the same position in writeToParcel;
     * reading in another order would hand one dialog's data to the other field.
     */
    protected PrepayReviewPlanPageMapModel(Parcel in) {
        explorePlansDetailsPage = in.readParcelable(PrepayExplorePlansDetailsPageModel.class.getClassLoader());
        confirmPlanPurchase = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
        addFundsForPlan = in.readParcelable(PrepayConfirmOperationModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records a null as a marker, so an unset dialog reads back as null rather
        // than breaking the fields after it.
        dest.writeParcelable(explorePlansDetailsPage, flags);
        dest.writeParcelable(confirmPlanPurchase, flags);
        dest.writeParcelable(addFundsForPlan, flags);
    }

    @Override
    public int describeContents() {
        // 0 means nothing in this object needs special handling such as a file descriptor.
        return 0;
    }

    /**
     * Lets the framework rebuild single instances from a Parcel; newArray returns an array whose
     * slots all start null.
     */
    public static final Creator<PrepayReviewPlanPageMapModel> CREATOR = new Creator<PrepayReviewPlanPageMapModel>() {
        @Override
        public PrepayReviewPlanPageMapModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanPageMapModel(in);
        }

        @Override
        public PrepayReviewPlanPageMapModel[] newArray(int size) {
            return new PrepayReviewPlanPageMapModel[size];
        }
    };

    public PrepayExplorePlansDetailsPageModel getExplorePlansDetailsPage() {
        return explorePlansDetailsPage;
    }

    public void setExplorePlansDetailsPage(PrepayExplorePlansDetailsPageModel explorePlansDetailsPage) {
        this.explorePlansDetailsPage = explorePlansDetailsPage;
    }

    public PrepayConfirmOperationModel getConfirmPlanPurchase() {
        return confirmPlanPurchase;
    }

    public void setConfirmPlanPurchase(PrepayConfirmOperationModel confirmPlanPurchase) {
        this.confirmPlanPurchase = confirmPlanPurchase;
    }

    public PrepayConfirmOperationModel getAddFundsForPlan() {
        return addFundsForPlan;
    }

    public void setAddFundsForPlan(PrepayConfirmOperationModel addFundsForPlan) {
        this.addFundsForPlan = addFundsForPlan;
    }
}
