/*
 * Page model for the review template screen, extending SetupPageModel with a list of trip
 * headings, a progress percentage string and a page footer. Only the trip headings are added to
 * the superclass state in a parcel, and only on API 23 and later. progressPercent and pageFooter
 * are set afterwards and come back null after unparcelling.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.MtnSelection;

public class IntlPlanReviewTemplatePageModel extends SetupPageModel {
	public static final Parcelable.Creator<IntlPlanReviewTemplatePageModel> CREATOR = new Parcelable.Creator<IntlPlanReviewTemplatePageModel>() {
        @Override
        public IntlPlanReviewTemplatePageModel createFromParcel(Parcel in) {
            return new IntlPlanReviewTemplatePageModel(in);
        }

        @Override
        public IntlPlanReviewTemplatePageModel[] newArray(int size) {
            return new IntlPlanReviewTemplatePageModel[size];
        }
    };
	private List<IntlPlanReviewTripHeadingPageModel> tripHeadings;
	private String progressPercent;
	private MtnSelection pageFooter;

	public IntlPlanReviewTemplatePageModel(SetupPageModel setupPageModel) {
		super(setupPageModel);
	}

	public IntlPlanReviewTemplatePageModel(Parcel in) {
		super(in);

		// Guarded by the same check as writeToParcel, so the reader expects the list only when the
		// writer on that device wrote it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			// Each heading is rebuilt through its own CREATOR, which restores only its title and
			// message.
			tripHeadings = in.createTypedArrayList(IntlPlanReviewTripHeadingPageModel.CREATOR);
		}
	}

	public List<IntlPlanReviewTripHeadingPageModel> getTripHeadings() {
		return tripHeadings;
	}

	public void setTripHeadings(final List<IntlPlanReviewTripHeadingPageModel> tripHeadings) {
		this.tripHeadings = tripHeadings;
	}

	public String getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(final String progressPercent) {
		this.progressPercent = progressPercent;
	}

	public MtnSelection getPageFooter() {
		return pageFooter;
	}

	public void setPageFooter(final MtnSelection pageFooter) {
		this.pageFooter = pageFooter;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// A null list is written as a negative length and read back as null.
			dest.writeTypedList(tripHeadings);
		}
	}

}
