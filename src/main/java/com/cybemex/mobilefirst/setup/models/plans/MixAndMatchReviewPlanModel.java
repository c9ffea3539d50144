/*
 * Holds a plan's summary, name and detail text for the review screen and copies them through a
 * Parcel. The Parcel order is name, detail, then summary, which differs from the field order, and
 * the reader follows the writer.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchReviewPlanModel implements Parcelable {

    String summary;
    String planName;
    String planDetail;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanDetail() {
        return planDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeString(planDetail);
        dest.writeString(summary);
    }

    /**
     * All three strings stay null until set; planDetail is assigned only by the Parcel
     * constructor.
     */
    public MixAndMatchReviewPlanModel() {
    }

    /**
     * Reads must stay in the write order. All three values are strings, so a swapped read would
     * put one string in another's field without any error.
     */
    protected MixAndMatchReviewPlanModel(Parcel in) {
        planName = in.readString();
        planDetail = in.readString();
        summary = in.readString();
    }

    public static final Creator<MixAndMatchReviewPlanModel> CREATOR = new Creator<MixAndMatchReviewPlanModel>() {
        @Override
        public MixAndMatchReviewPlanModel createFromParcel(Parcel in) {
            return new MixAndMatchReviewPlanModel(in);
        }

        @Override
        public MixAndMatchReviewPlanModel[] newArray(int size) {
            return new MixAndMatchReviewPlanModel[size];
        }
    };
}
