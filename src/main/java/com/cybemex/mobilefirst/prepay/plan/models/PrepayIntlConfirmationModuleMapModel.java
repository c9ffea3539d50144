/*
 * Wraps the confirmation review-plan summary so it can be parceled as one nested object.
 * writeToParcel and the Parcel constructor handle the single reviewPlan field, and CREATOR builds
 * instances from a Parcel.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayIntlConfirmationModuleMapModel implements Parcelable {
    private PrepayIntlConfirmationIntlReviewPlanModel reviewPlan;

    public PrepayIntlConfirmationModuleMapModel() {
    }

    protected PrepayIntlConfirmationModuleMapModel(Parcel in) {
        // Uses the review-plan class's loader so that its CREATOR is found, and that class's own
        // constructor then reads its four strings. A reviewPlan that was null when written comes
        // back as null.
        reviewPlan = (PrepayIntlConfirmationIntlReviewPlanModel) in.readParcelable(PrepayIntlConfirmationIntlReviewPlanModel.class.getClassLoader());
    }

    public static final Creator<PrepayIntlConfirmationModuleMapModel> CREATOR = new Creator<PrepayIntlConfirmationModuleMapModel>() {
        @Override
        public PrepayIntlConfirmationModuleMapModel createFromParcel(Parcel in) {
            return new PrepayIntlConfirmationModuleMapModel(in);
        }

        @Override
        public PrepayIntlConfirmationModuleMapModel[] newArray(int size) {
            return new PrepayIntlConfirmationModuleMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(reviewPlan, flags);
    }

    public PrepayIntlConfirmationIntlReviewPlanModel getReviewPlan() {
        return reviewPlan;
    }

    public void setReviewPlan(PrepayIntlConfirmationIntlReviewPlanModel reviewPlan) {
        this.reviewPlan = reviewPlan;
    }
}
