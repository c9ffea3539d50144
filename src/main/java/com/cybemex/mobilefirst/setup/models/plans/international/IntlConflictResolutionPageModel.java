/*
 * A page model for the conflict resolution screen that holds the two conflicting plans as
 * IntlConflictPlanPageModel objects. It parcels the base page state first and then the two plans.
 * The plans are written and read only on API level 23 (M) and up, where Parcel's typed-object
 * methods exist.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class IntlConflictResolutionPageModel extends SetupPageModel {

	/**
	 * Both plans are filled only by the Parcel constructor in the shown code and are exposed
	 * through getters.
	 */
	private IntlConflictPlanPageModel firstPlan;
	private IntlConflictPlanPageModel secondPlan;


	public IntlConflictPlanPageModel getFirstPlan() {
		return firstPlan;
	}

	public IntlConflictPlanPageModel getSecondPlan() {
		return secondPlan;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedObject and readTypedObject were added in API 23. Below that level both plans
		// are skipped on write and on read, so the stream stays aligned and the plans come back
		// null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Typed-object writes record a null marker, so a null plan round-trips as null.
			dest.writeTypedObject(firstPlan, flags);
			dest.writeTypedObject(secondPlan, flags);
		}
	}

	protected IntlConflictResolutionPageModel(Parcel in) {
		super(in);
		// This check must mirror the one in writeToParcel. Reading the plans when they were not
		// written would consume bytes that are not there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.firstPlan = in.readTypedObject(IntlConflictPlanPageModel.CREATOR);
			this.secondPlan = in.readTypedObject(IntlConflictPlanPageModel.CREATOR);
		}
	}

	public static final Parcelable.Creator<IntlConflictResolutionPageModel> CREATOR = new Parcelable.Creator<IntlConflictResolutionPageModel>() {
		@Override
		public IntlConflictResolutionPageModel createFromParcel(Parcel source) {
			return new IntlConflictResolutionPageModel(source);
		}

		@Override
		public IntlConflictResolutionPageModel[] newArray(int size) {
			return new IntlConflictResolutionPageModel[size];
		}
	};
}
