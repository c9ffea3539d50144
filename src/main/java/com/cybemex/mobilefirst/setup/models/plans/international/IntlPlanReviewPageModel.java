/*
 * Holds the international plan review page on top of the shared SetupPageModel state: two single
 * trip headings, a list of trip headings and a list of plan details, all supplied through setters
 * after construction from a SetupPageModel. The superclass state is written to a parcel first,
 * then this class's four fields in a fixed order that the Parcel constructor reads back in the
 * same order. The extra fields are written and read only on API 23 and later, so on older devices
 * an unparcelled copy keeps just the superclass state.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IntlPlanReviewPageModel extends SetupPageModel {
	public static final Parcelable.Creator<IntlPlanReviewPageModel> CREATOR = new Parcelable.Creator<IntlPlanReviewPageModel>() {
        @Override
        public IntlPlanReviewPageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewPageModel(in);
        }

        @Override
        public IntlPlanReviewPageModel[] newArray(int size) {
            return new IntlPlanReviewPageModel[size];
        }
    };
	private IntlPlanReviewTripHeadingPageModel firstTripHeading, secondTripHeading;
	private List<IntlPlanReviewTripHeadingPageModel> tripHeadings;
	private List<IntlPlanReviewPlanDetailsPageModel> planDetails;

	public IntlPlanReviewPageModel(SetupPageModel setupPageModel) {
		super(setupPageModel);
	}

	public IntlPlanReviewPageModel(Parcel in) {
		super(in);
		// The same version check guards writeToParcel, so on one device the reader and the writer
		// agree on whether the four extra entries are present; otherwise reads would fall out of
		// step with what was written.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			firstTripHeading = in.readTypedObject(IntlPlanReviewTripHeadingPageModel.CREATOR);
			secondTripHeading = in.readTypedObject(IntlPlanReviewTripHeadingPageModel.CREATOR);
			tripHeadings = in.createTypedArrayList(IntlPlanReviewTripHeadingPageModel.CREATOR);
			planDetails = in.createTypedArrayList(IntlPlanReviewPlanDetailsPageModel.CREATOR);
		}
	}

	public IntlPlanReviewTripHeadingPageModel getFirstTripHeading() {
		return firstTripHeading;
	}

	public void setFirstTripHeading(IntlPlanReviewTripHeadingPageModel firstTripHeading) {
		this.firstTripHeading = firstTripHeading;
	}

	public IntlPlanReviewTripHeadingPageModel getSecondTripHeading() {
		return secondTripHeading;
	}

	public void setSecondTripHeading(IntlPlanReviewTripHeadingPageModel secondTripHeading) {
		this.secondTripHeading = secondTripHeading;
	}

	public List<IntlPlanReviewTripHeadingPageModel> getTripHeadings() {
		return tripHeadings;
	}

	public void setTripHeadings(List<IntlPlanReviewTripHeadingPageModel> tripHeadings) {
		this.tripHeadings = tripHeadings;
	}

	public List<IntlPlanReviewPlanDetailsPageModel> getPlanDetails() {
		return planDetails;
	}

	public void setPlanDetails(List<IntlPlanReviewPlanDetailsPageModel> planDetails) {
		this.planDetails = planDetails;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// writeTypedObject records a presence flag and writeTypedList writes a negative length
			// for a null list, so null headings and null lists come back as null rather than as
			// empty values.
			dest.writeTypedObject(firstTripHeading, flags);
			dest.writeTypedObject(secondTripHeading, flags);
			dest.writeTypedList(tripHeadings);
			dest.writeTypedList(planDetails);
		}
	}
}
