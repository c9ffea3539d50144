/*
 * Page content for the plan comparison screen: a list of PlansComparisonModel entries, a bottom
 * message, a progress percentage and plan selection details. The parser sets these through the
 * setters after copying the base page data through the SetupPageModel copy constructor. The
 * comparisons and the bottom message go into the parcel only when running on API level M or
 * higher; the progress percentage and plan details are never parceled.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.MtnSelection;

public class PlanComparisonTemplatePageModel extends SetupPageModel {

	private List<PlansComparisonModel> comparisons;
	private String bottomMessage;

	public String getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(String progressPercent) {
		this.progressPercent = progressPercent;
	}

	/**
	 * Declared after its accessors. Like planDetails, it is not written to the parcel, so a model
	 * rebuilt from a parcel has it null.
	 */
	private String progressPercent;

	public MtnSelection getPlanDetails() {
		return planDetails;
	}

	public void setPlanDetails(MtnSelection planDetails) {
		this.planDetails = planDetails;
	}

	private MtnSelection planDetails;

	public PlanComparisonTemplatePageModel(SetupPageModel setupPageModel) {
		super(setupPageModel);
	}

	public List<PlansComparisonModel> getComparisons() {
		return comparisons;
	}

	public void setComparisons(List<PlansComparisonModel> comparisons) {
		this.comparisons = comparisons;
	}

	public String getBottomMessage() {
		return bottomMessage;
	}

	public void setBottomMessage(String bottomMessage) {
		this.bottomMessage = bottomMessage;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The write is skipped below API level M. The Parcel constructor applies the same check,
		// so on one device both sides either include or omit the two extra fields together.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedList(comparisons);
			dest.writeString(bottomMessage);
		}
	}

	public PlanComparisonTemplatePageModel(Parcel in) {
		super(in);
		// Must stay in step with the check in writeToParcel. If the write had skipped the fields
		// and this read them, it would read past the superclass data. Below M, comparisons and
		// bottomMessage stay null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			comparisons = in.createTypedArrayList(PlansComparisonModel.CREATOR);
			bottomMessage = in.readString();
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PlanComparisonTemplatePageModel> CREATOR = new Parcelable.Creator<PlanComparisonTemplatePageModel>() {
		@Override
		public PlanComparisonTemplatePageModel createFromParcel(Parcel source) {
			return new PlanComparisonTemplatePageModel(source);
		}

		@Override
		public PlanComparisonTemplatePageModel[] newArray(int size) {
			return new PlanComparisonTemplatePageModel[size];
		}
	};
}
