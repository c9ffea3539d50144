/*
 * Parcelable holder of a message and a title, with no accessors; IntlPickPlanOffersPageModel
 * carries it as a nested Parcelable.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class IntlPickPlanSeaAndSkyPageModel implements Parcelable {
	
	private String message;
	private String title;
	
	public IntlPickPlanSeaAndSkyPageModel() {

	}

	/**
	 * Reads message, then title, the same order writeToParcel writes them; swapping either side
	 * would exchange the two strings.
	 */
	protected IntlPickPlanSeaAndSkyPageModel(Parcel in) {
		this.message = in.readString();
		this.title = in.readString();
	}

	public static final Parcelable.Creator<IntlPickPlanSeaAndSkyPageModel> CREATOR = new Parcelable.Creator<IntlPickPlanSeaAndSkyPageModel>() {
		@Override
		public IntlPickPlanSeaAndSkyPageModel createFromParcel(Parcel in) {
			return new IntlPickPlanSeaAndSkyPageModel(in);
		}

		@Override
		public IntlPickPlanSeaAndSkyPageModel[] newArray(int size) {
			return new IntlPickPlanSeaAndSkyPageModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.message);
		dest.writeString(this.title);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
