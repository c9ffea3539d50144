/*
 * Immutable holder for a validation message with its value and label, which can be passed between
 * Android components as a Parcelable.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationErrorMessages implements Parcelable {
	private final String message;
	private final String value;
	private final String label;

	public ValidationErrorMessages(String message, String value, String label) {
		this.message = message;
		this.value = value;
		this.label = label;
	}

	protected ValidationErrorMessages(Parcel in) {
		this.message = in.readString();
		this.value = in.readString();
		this.label = in.readString();
	}

	/**
	 * Writes message, value and label in that order, and the Parcel constructor reads them back in
	 * the same order, so both must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.message);
		dest.writeString(this.value);
		dest.writeString(this.label);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<ValidationErrorMessages> CREATOR = new Parcelable.Creator<ValidationErrorMessages>() {
		@Override
		public ValidationErrorMessages createFromParcel(Parcel source) {
			return new ValidationErrorMessages(source);
		}

		@Override
		public ValidationErrorMessages[] newArray(int size) {
			return new ValidationErrorMessages[size];
		}
	};
}
