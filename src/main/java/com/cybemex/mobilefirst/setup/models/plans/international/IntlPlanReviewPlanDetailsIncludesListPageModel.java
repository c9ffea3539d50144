/*
 * Parcelable label and details pair used as one entry of a plan's includes list.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlPlanReviewPlanDetailsIncludesListPageModel implements Parcelable {
	public static final Creator<IntlPlanReviewPlanDetailsIncludesListPageModel> CREATOR = new Creator<IntlPlanReviewPlanDetailsIncludesListPageModel>() {
        @Override
        public IntlPlanReviewPlanDetailsIncludesListPageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewPlanDetailsIncludesListPageModel(in);
        }

        @Override
        public IntlPlanReviewPlanDetailsIncludesListPageModel[] newArray(int size) {
            return new IntlPlanReviewPlanDetailsIncludesListPageModel[size];
        }
    };

	private String label;
	private String details;

	public IntlPlanReviewPlanDetailsIncludesListPageModel(String label, String details) {
		super();
		this.label = label;
		this.details = details;
	}

	public String getLabel() {
		return label;
	}

	public String getDetails() {
		return details;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Details is written before label, the reverse of the field order. The Parcel constructor
		// reads in this same order, so the two methods must change together or the two strings
		// come back swapped.
		dest.writeString(details);
		dest.writeString(label);
	}

	public IntlPlanReviewPlanDetailsIncludesListPageModel(Parcel in) {
		super();
		details = in.readString();
		label = in.readString();

	}

}
