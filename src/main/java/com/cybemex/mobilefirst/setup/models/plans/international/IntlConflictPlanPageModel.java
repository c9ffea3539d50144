/*
 * Holds one plan shown on the international conflict screen: its plan id, title, description and
 * footnote. The four strings travel as a Parcel, written and read in the same order. The shown
 * code has no setters, so fields get values only from the Parcel constructor.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlConflictPlanPageModel implements Parcelable {

	private String planId;
	private String title;
	private String description;
	private String footnote;

	/**
	 * Leaves all four fields null.
	 */
	public IntlConflictPlanPageModel() {

	}

	/**
	 * Reads planId, title, description and footnote in the order writeToParcel writes them.
	 */
	protected IntlConflictPlanPageModel(Parcel in) {
		planId = in.readString();
		title = in.readString();
		description = in.readString();
		footnote = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(planId);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(footnote);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * IntlConflictResolutionPageModel uses this CREATOR with readTypedObject to rebuild its two
	 * plans.
	 */
	public static final Creator<IntlConflictPlanPageModel> CREATOR = new Creator<IntlConflictPlanPageModel>() {
		@Override
		public IntlConflictPlanPageModel createFromParcel(Parcel in) {
			return new IntlConflictPlanPageModel(in);
		}

		@Override
		public IntlConflictPlanPageModel[] newArray(int size) {
			return new IntlConflictPlanPageModel[size];
		}
	};

	public String getPlanId() {
		return planId;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getFootnote() {
		return footnote;
	}
}
