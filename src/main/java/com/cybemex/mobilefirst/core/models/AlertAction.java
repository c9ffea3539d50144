/*
 * Action subtype tagged "alert" that holds an AlertModel, dispatches through ActionVisitor, and
 * parcels the Action base fields followed by the model.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.hss.myverizon.atomic.models.AlertModel;

/**
 * Represents a prompt to inform.
 */

public class AlertAction extends Action {
	private AlertModel alertModel;

	public AlertAction(String title, String text, String subtext,
			String presentationStyle, AlertModel alertModel) {
		super("alert", title, text, subtext, presentationStyle);
		this.alertModel = alertModel;
	}

	public AlertAction(String text, AlertModel alertModel) {
		// Leaves the title empty and fills the subtext and presentation-style slots with the fixed
		// "mobileFirstSS" and "push", in the same argument order as the constructor above.
		super("alert", "", text, "mobileFirstSS",
				"push");
		this.alertModel = alertModel;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(alertModel, flags);
	}

	protected AlertAction(Parcel in) {
		super(in);
		// Read after super(in) to mirror writeToParcel; the AlertModel class loader is needed so
		// its concrete type can be instantiated.
		alertModel = in.readParcelable(AlertModel.class.getClassLoader());
	}

	public static final Parcelable.Creator<AlertAction> CREATOR = new Creator<AlertAction>() {
		@Override
		public AlertAction createFromParcel(Parcel source) {
			return new AlertAction(source);
		}

		@Override
		public AlertAction[] newArray(int size) {
			return new AlertAction[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void accept(ActionVisitor actionVisitor) {
		actionVisitor.visit(this);
	}

	public AlertModel getAlertModel() {
		return alertModel;
	}

	public void setAlertModel(AlertModel alertModel) {
		this.alertModel = alertModel;
	}
}
