/*
 * Immutable pair of a title and a subtitle for a plan tab, carried between components as a
 * Parcelable. Both constructors assign the final fields exactly once, and the parcel holds the
 * title first, then subTitle.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MyPlanTabPageData implements Parcelable {

	private final String title;
	private final String subTitle;

	public MyPlanTabPageData(String title, String subTitle) {
		this.title = title;
		this.subTitle = subTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(subTitle);
	}

	/**
	 * Reads must follow the write order, title first, since the two strings are stored in the
	 * parcel without names.
	 */
	protected MyPlanTabPageData(Parcel in) {
		this.title = in.readString();
		this.subTitle = in.readString();
	}

	public static final Parcelable.Creator<MyPlanTabPageData> CREATOR = new Parcelable.Creator<MyPlanTabPageData>() {
		public MyPlanTabPageData createFromParcel(Parcel source) {
			return new MyPlanTabPageData(source);
		}

		public MyPlanTabPageData[] newArray(int size) {
			return new MyPlanTabPageData[size];
		}
	};
}
