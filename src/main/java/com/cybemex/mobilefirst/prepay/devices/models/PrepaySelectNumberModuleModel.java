/*
 * Extends the common prepay module with one number and a list of numbers, both as strings, and
 * writes both after the base fields in its parcel form.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepaySelectNumberModuleModel extends PrepayModuleModel {
	private String number;
	private List<String> numbers;

	public String getNumber() {
		return this.number;
	}

	public List<String> getNumbers() {
		return this.numbers;
	}

	/**
	 * Base fields go first, so the parcel constructor must call super(in) before it reads number
	 * and numbers.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.number);
		dest.writeStringList(this.numbers);
	}

	public PrepaySelectNumberModuleModel() {}

	protected PrepaySelectNumberModuleModel(final Parcel in) {
		super(in);
		this.number = in.readString();
		// createStringArrayList returns a new ArrayList, or null if writeStringList was given
		// null.
		this.numbers = in.createStringArrayList();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySelectNumberModuleModel> CREATOR = new Parcelable.Creator<PrepaySelectNumberModuleModel>() {
		@Override
		public PrepaySelectNumberModuleModel createFromParcel(final Parcel source) {
			return new PrepaySelectNumberModuleModel(source);
		}

		@Override
		public PrepaySelectNumberModuleModel[] newArray(final int size) {
			return new PrepaySelectNumberModuleModel[size];
		}
	};
}
