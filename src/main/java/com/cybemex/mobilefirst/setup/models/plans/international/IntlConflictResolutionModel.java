/*
 * A response model for the international conflict resolution screen. All of its state is parcelled
 * by SetupBaseResponseModel. Handling the response creates an IntlConflictResolutionFragment from
 * this model and returns the back-stack variant of the replace-fragment event.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;

import unnamed.IntlConflictResolutionFragment;

public class IntlConflictResolutionModel extends SetupBaseResponseModel {

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment gets this model itself, from which it reaches the page data.
		IntlConflictResolutionFragment intlConflictResolutionFragment = IntlConflictResolutionFragment.newInstance(this);
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(intlConflictResolutionFragment, this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adds no fields, so the superclass alone defines the parcel layout.
		super.writeToParcel(dest, flags);
	}

	/**
	 * Protected and reached through CREATOR. It restores only the base state.
	 */
	protected IntlConflictResolutionModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<IntlConflictResolutionModel> CREATOR = new Parcelable.Creator<IntlConflictResolutionModel>() {
		@Override
		public IntlConflictResolutionModel createFromParcel(Parcel source) {
			return new IntlConflictResolutionModel(source);
		}

		@Override
		public IntlConflictResolutionModel[] newArray(int size) {
			return new IntlConflictResolutionModel[size];
		}
	};
}
