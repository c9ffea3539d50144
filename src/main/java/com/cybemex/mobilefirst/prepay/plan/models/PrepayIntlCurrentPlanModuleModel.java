/*
 * Describes the current plan as a module: name, id, amount and description strings plus a nested
 * plan-details object, on top of the PrepayModuleModel data. The parent's fields come first in the
 * parcel and this class's fields follow. They are written by writeToParcel and read back by the
 * Parcel constructor that CREATOR calls.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

public class PrepayIntlCurrentPlanModuleModel extends PrepayModuleModel {
    /**
     * The four strings and planDetails are package-private and start as null, so the getters
     * return null until a setter runs or a parcel fills them.
     */
    String planName;
    String planId;
    String amount;
    String planDesc;

    PrepayPlanDetailsPRModel planDetails;

    public PrepayPlanDetailsPRModel getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(PrepayPlanDetailsPRModel planDetails) {
        this.planDetails = planDetails;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * The parent writes first, then planName, planId, amount, planDetails and planDesc. The three strings
     * share a type, so an order mismatch would swap values without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(planName);
        dest.writeString(planId);
        dest.writeString(amount);
        dest.writeParcelable(planDetails, flags);
        dest.writeString(planDesc);

    }

    /**
     * Leaves every field of this class null, and the parent's no-argument constructor runs
     * implicitly.
     */
    public PrepayIntlCurrentPlanModuleModel() {
    }

    protected PrepayIntlCurrentPlanModuleModel(Parcel in) {
        // super(in) has to consume the parent's part of the parcel before the reads below,
        // matching super.writeToParcel running first on the write side.
        super(in);
        planName = in.readString();
        planId = in.readString();
        amount = in.readString();
        // planDetails is read between amount and planDesc, just as writeToParcel writes it there.
        // A planDetails that was null when written comes back as null.
        planDetails = in.readParcelable(PrepayPlanDetailsPRModel.class.getClassLoader());
        planDesc = in.readString();
    }

    public static final Creator<PrepayIntlCurrentPlanModuleModel> CREATOR = new Creator<PrepayIntlCurrentPlanModuleModel>() {
        @Override
        public PrepayIntlCurrentPlanModuleModel createFromParcel(Parcel in) {
            return new PrepayIntlCurrentPlanModuleModel(in);
        }

        @Override
        public PrepayIntlCurrentPlanModuleModel[] newArray(int size) {
            return new PrepayIntlCurrentPlanModuleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
