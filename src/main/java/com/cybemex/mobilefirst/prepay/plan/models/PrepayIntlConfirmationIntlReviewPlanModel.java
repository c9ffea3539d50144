package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plan summary for the confirmation. Any of the four strings may be null, and writeString and
 * readString keep null as null.
 */
public class PrepayIntlConfirmationIntlReviewPlanModel implements Parcelable {
    private String planName;
    private String planId;
    private String description;
    private String planDesc;

    public PrepayIntlConfirmationIntlReviewPlanModel() {
    }

    /**
     * Reads planName, planId, description and planDesc in the order writeToParcel writes them. All four are
     * strings, so a mismatched order would silently swap values instead of failing.
     */
    protected PrepayIntlConfirmationIntlReviewPlanModel(Parcel in) {
        planName = in.readString();
        planId = in.readString();
        description = in.readString();
        planDesc = in.readString();
    }

    public static final Creator<PrepayIntlConfirmationIntlReviewPlanModel> CREATOR = new Creator<PrepayIntlConfirmationIntlReviewPlanModel>() {
        @Override
        public PrepayIntlConfirmationIntlReviewPlanModel createFromParcel(Parcel in) {
            return new PrepayIntlConfirmationIntlReviewPlanModel(in);
        }

        @Override
        public PrepayIntlConfirmationIntlReviewPlanModel[] newArray(int size) {
            return new PrepayIntlConfirmationIntlReviewPlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeString(planId);
        dest.writeString(description);
        dest.writeString(planDesc);
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
