/*
 * Holds a side-by-side comparison of two plans, with a title, subtitle, note and disclaimer, and
 * carries it across Android Parcel boundaries. The Parcel constructor and writeToParcel mirror
 * each other field by field. The two plan fields go through the writePlan/readPlan pair, which
 * flattens them by hand. Build one in code with the no-argument constructor and setters; CREATOR
 * rebuilds one from a parcel.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ComparisonPlanModel;

public class PlansComparisonModel implements Parcelable {

	private String title;
	private String subtitle;
	/**
	 * Either plan may be null, and writePlan and readPlan keep the null through a round trip.
	 */
	private ComparisonPlanModel firstPlan;
	private ComparisonPlanModel secondPlan;
	private String note;
	private String disclaimer;

	/**
	 * Reads back exactly what writeToParcel writes, every field in declaration order. A field added to one
	 * side must be added to the other at the same position.
	 */
	private PlansComparisonModel(Parcel in) {
		this.title = in.readString();
		this.subtitle = in.readString();
		this.firstPlan = readPlan(in);
		this.secondPlan = readPlan(in);
		this.note = in.readString();
		this.disclaimer = in.readString();
	}

	public PlansComparisonModel() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ComparisonPlanModel getFirstPlan() {
		return firstPlan;
	}

	public void setFirstPlan(ComparisonPlanModel firstPlan) {
		this.firstPlan = firstPlan;
	}

	public ComparisonPlanModel getSecondPlan() {
		return secondPlan;
	}

	public void setSecondPlan(ComparisonPlanModel secondPlan) {
		this.secondPlan = secondPlan;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	/**
	 * Android's Parcel machinery looks this field up by name to rebuild the object, so its name
	 * and its public static final modifiers must stay.
	 */
	public static final Parcelable.Creator<PlansComparisonModel> CREATOR = new Parcelable.Creator<PlansComparisonModel>() {
		@Override
		public PlansComparisonModel createFromParcel(Parcel in) {
			return new PlansComparisonModel(in);
		}

		@Override
		public PlansComparisonModel[] newArray(int size) {
			return new PlansComparisonModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(title);
		parcel.writeString(subtitle);
		writePlan(parcel, firstPlan);
		writePlan(parcel, secondPlan);
		parcel.writeString(note);
		parcel.writeString(disclaimer);
	}

	// ComparisonPlanModel is not Parcelable, so a plan travels as a presence byte, title and price.
	private static void writePlan(Parcel parcel, ComparisonPlanModel plan) {
		parcel.writeByte((byte) (plan != null ? 1 : 0));
		if (plan != null) {
			parcel.writeString(plan.getTitle());
			parcel.writeString(plan.getPrice());
		}
	}

	/**
	 * Consumes the layout writePlan produced. A zero byte means no plan, and the two strings are
	 * read only after a non-zero byte. For example, a null firstPlan and a secondPlan titled
	 * "Gold" priced "10" write 0, 1, "Gold", "10"; readPlan returns null, then rebuilds the second
	 * plan. A round trip restores only title and price.
	 */
	private static ComparisonPlanModel readPlan(Parcel in) {
		if (in.readByte() == 0) {
			return null;
		}
		ComparisonPlanModel plan = new ComparisonPlanModel();
		plan.setTitle(in.readString());
		plan.setPrice(in.readString());
		return plan;
	}

}
