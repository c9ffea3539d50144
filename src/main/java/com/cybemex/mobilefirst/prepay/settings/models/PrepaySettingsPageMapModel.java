/*
 * Adds one note string to the fields of PrepayPageModel and carries it through a Parcel. The
 * Parcel constructor reads the parent's fields and then the note, in the order writeToParcel
 * writes them, so the two must change together.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepaySettingsPageMapModel extends PrepayPageModel {
	/**
	 * Has no getter or setter here; it is filled only from a Parcel.
	 */
	private String note;

	protected PrepaySettingsPageMapModel(Parcel in) {
		super(in);
		note = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(note);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySettingsPageMapModel> CREATOR = new Parcelable.Creator<PrepaySettingsPageMapModel>() {
		@Override
		public PrepaySettingsPageMapModel createFromParcel(Parcel source) {
			return new PrepaySettingsPageMapModel(source);
		}

		@Override
		public PrepaySettingsPageMapModel[] newArray(int size) {
			return new PrepaySettingsPageMapModel[size];
		}
	};
}
