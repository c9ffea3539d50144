/*
 * Page model for the plan-selection step that adds a list of plan items and a progress value to
 * the base setup page. The list is parceled as a typed list through
 * IntlPlanSelectionModel.CREATOR, after the base page state and before progressPercent.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IntlPlanSelectionTemplatePageModel extends SetupPageModel {
    private List<IntlPlanSelectionModel> planList;
    /**
     * Kept as text; nothing here parses it.
     */
    private String progressPercent;

    /**
     * Copies the base page only; planList and progressPercent stay null until set.
     */
    public IntlPlanSelectionTemplatePageModel(SetupPageModel pageModel) {
        super(pageModel);
    }

    private IntlPlanSelectionTemplatePageModel(Parcel in) {
        super(in);
        // Reads the list written by writeTypedList. A null list comes back as null, and each
        // element is rebuilt through IntlPlanSelectionModel's Parcel constructor.
        planList = in.createTypedArrayList(IntlPlanSelectionModel.CREATOR);
        progressPercent = in.readString();
    }

    /**
     * To read plan List
     *
     * @return plan List Model
     */
    public List<IntlPlanSelectionModel> getPlanList() {
        return planList;
    }

    public void setPlanList(List<IntlPlanSelectionModel> planList) {
        this.planList = planList;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(String progressPercent) {
        this.progressPercent = progressPercent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(planList);
        dest.writeString(progressPercent);
    }

    public static final Parcelable.Creator<IntlPlanSelectionTemplatePageModel> CREATOR = new Parcelable.Creator<IntlPlanSelectionTemplatePageModel>() {
        @Override
        public IntlPlanSelectionTemplatePageModel createFromParcel(Parcel source) {
            return new IntlPlanSelectionTemplatePageModel(source);
        }

        @Override
        public IntlPlanSelectionTemplatePageModel[] newArray(int size) {
            return new IntlPlanSelectionTemplatePageModel[size];
        }
    };

}
