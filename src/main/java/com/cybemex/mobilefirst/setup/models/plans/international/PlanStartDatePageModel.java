/*
 * Page content for the plan start date screen, holding a start date and a maximum date as plain
 * strings. The dates are set after the basic page fields are copied from a SetupPageModel. Both
 * strings follow the superclass state in the parcel.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class PlanStartDatePageModel extends SetupPageModel {

    /**
     * Kept as unparsed strings. This class never checks their format or that the start date comes
     * before the maximum date.
     */
    String startDate,maxDate;

    /**
     * Copies only the page type, page header and presentation style. Both dates stay null until
     * their setters are called.
     */
    public PlanStartDatePageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The start date is written before the maximum date, and the Parcel constructor reads them
        // in that same order, so reordering one side would swap the two dates.
        dest.writeString(this.startDate);
        dest.writeString(this.maxDate);
    }

    protected PlanStartDatePageModel(Parcel in) {
        super(in);
        this.startDate = in.readString();
        this.maxDate = in.readString();
    }

    public static final Parcelable.Creator<PlanStartDatePageModel> CREATOR = new Parcelable.Creator<PlanStartDatePageModel>() {
        @Override
        public PlanStartDatePageModel createFromParcel(Parcel source) {
            return new PlanStartDatePageModel(source);
        }

        @Override
        public PlanStartDatePageModel[] newArray(int size) {
            return new PlanStartDatePageModel[size];
        }
    };
}
