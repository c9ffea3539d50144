/*
 * Carries a list of line identifiers and two bundles through an Android Parcel. Its only
 * constructor is protected and takes a Parcel, so instances come from CREATOR, from subclasses or
 * from the same package.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.utilization;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LineLevelUsageModel implements Parcelable {

	public static final Parcelable.Creator<LineLevelUsageModel>
			CREATOR = new Parcelable.Creator<LineLevelUsageModel>() {
		@Override
		public LineLevelUsageModel createFromParcel(Parcel source) {
			return new LineLevelUsageModel(source);
		}

		@Override
		public LineLevelUsageModel[] newArray(int size) {
			return new LineLevelUsageModel[size];
		}
	};
	private ArrayList<String> lineIds;
	private Bundle primaryBundle;
	private Bundle secondaryBundle;

	/**
	 * The read order is line ids, then the primary bundle, then the secondary bundle, matching
	 * writeToParcel. Both bundles have the same type, so swapping them would not fail and would go
	 * unnoticed.
	 */
	protected LineLevelUsageModel(Parcel in) {
		lineIds = in.createStringArrayList();
		primaryBundle = in.readBundle(ArrayList.class.getClassLoader());
		secondaryBundle = in.readBundle(ArrayList.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(lineIds);
		dest.writeBundle(primaryBundle);
		dest.writeBundle(secondaryBundle);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
