/*
 * Describes one row in the side-by-side plan details list: a title, detail text, a footnote and up
 * to two actions. Rows are either built empty through the no-argument constructor and filled by
 * setters, or restored from a parcel. writeToParcel emits title, detailText, footnote,
 * primaryAction and secondaryAction, and the parcel constructor reads them in that order. This is
 * what lets MyPlanReviewSideBySidePageModel carry a typed list of rows.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;

public class MyPlanReviewSideBySidePlanDetailsItemModel implements android.os.Parcelable {

	String title;
	String detailText;
	String footnote;
	Action primaryAction;
	Action secondaryAction;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDetailText() {
		return detailText;
	}

	public void setDetailText(String detailText) {
		this.detailText = detailText;
	}

	public String getFootnote() {
		return footnote;
	}

	public void setFootnote(String footnote) {
		this.footnote = footnote;
	}

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.detailText);
		dest.writeString(this.footnote);
		// A null action is written as a null parcelable, and readParcelable returns null for it,
		// so either action may be absent after a round trip.
		dest.writeParcelable(this.primaryAction, flags);
		dest.writeParcelable(this.secondaryAction, flags);
	}

	public MyPlanReviewSideBySidePlanDetailsItemModel() {
	}

	protected MyPlanReviewSideBySidePlanDetailsItemModel(android.os.Parcel in) {
		this.title = in.readString();
		this.detailText = in.readString();
		this.footnote = in.readString();
		// Action's class loader lets readParcelable load the concrete Action class whose name was
		// recorded when it was written.
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
	}

	public static final android.os.Parcelable.Creator<MyPlanReviewSideBySidePlanDetailsItemModel> CREATOR = new android.os.Parcelable.Creator<MyPlanReviewSideBySidePlanDetailsItemModel>() {
		@Override
		public MyPlanReviewSideBySidePlanDetailsItemModel createFromParcel(android.os.Parcel source) {
			return new MyPlanReviewSideBySidePlanDetailsItemModel(source);
		}

		@Override
		public MyPlanReviewSideBySidePlanDetailsItemModel[] newArray(int size) {
			return new MyPlanReviewSideBySidePlanDetailsItemModel[size];
		}
	};
}
