/*
 * Holds the password guideline that goes with the change-password page and parcels it on its own,
 * with no base-class fields before it. Its single field is both the whole write and the whole
 * read, so the two stay in step.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayChangePasswordPageMapModel implements Parcelable
{
	public PrepayChangePasswordPageMapModel()
	{

	}

	private PrepayPasswordGuidelinePRModel passwordGuideline;

	protected PrepayChangePasswordPageMapModel(Parcel in) {
		// Reads back null when writeToParcel was given a null guideline.
		this.passwordGuideline = in.readParcelable(PrepayPasswordGuidelinePRModel.class.getClassLoader());
	}

	public PrepayPasswordGuidelinePRModel getPasswordGuideline() {
		return passwordGuideline;
	}

	public void setPasswordGuideline(PrepayPasswordGuidelinePRModel passwordGuideline) {
		this.passwordGuideline = passwordGuideline;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.passwordGuideline, flags);
	}

	@Override
	public int describeContents() {
		// Reports no special contents such as file descriptors.
		return 0;
	}

	public static final Creator<PrepayChangePasswordPageMapModel> CREATOR = new Creator<PrepayChangePasswordPageMapModel>() {
		@Override
		public PrepayChangePasswordPageMapModel createFromParcel(Parcel source) {
			return new PrepayChangePasswordPageMapModel(source);
		}

		@Override
		public PrepayChangePasswordPageMapModel[] newArray(int size) {
			return new PrepayChangePasswordPageMapModel[size];
		}
	};
}
