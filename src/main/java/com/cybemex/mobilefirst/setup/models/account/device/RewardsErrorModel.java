/*
 * An ErrorBaseModel variant that shows its error as a dialog instead of a screen.
 * buildResponseHandlingEven wraps a dialog fragment made by ErrorDialogFactory from this model in
 * an open-dialog event. Construction and parceling are left entirely to ErrorBaseModel.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.ErrorDialogFactory;

public class RewardsErrorModel extends ErrorBaseModel {

	public RewardsErrorModel(String pageType, String title, String description) {
		super(pageType, title, description);
	}

	public static final Parcelable.Creator<RewardsErrorModel> CREATOR = new Parcelable.Creator<RewardsErrorModel>() {
		@Override
		public RewardsErrorModel createFromParcel(Parcel in) {
			return new RewardsErrorModel(in);
		}

		@Override
		public RewardsErrorModel[] newArray(int size) {
			return new RewardsErrorModel[size];
		}
	};

	protected RewardsErrorModel(Parcel in) {
		super(in);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same instance goes to both the factory and the event, so the dialog and the event
		// handler share one model.
		return ResponseHandlingEvent.createEventToOpenDialogFragment(ErrorDialogFactory.newInstance(this), this);
	}
}
