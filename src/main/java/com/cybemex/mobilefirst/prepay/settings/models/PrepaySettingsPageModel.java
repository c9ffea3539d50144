/*
 * Adds a list of OpenPageAction entries to the fields of PrepayPageModel and carries it through a
 * Parcel, with the parent's fields first and the list after on both write and read.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class PrepaySettingsPageModel extends PrepayPageModel {
	private List<OpenPageAction> pageActions;

	protected PrepaySettingsPageModel(Parcel in) {
		super(in);
		// readArrayList needs OpenPageAction's class loader to rebuild each element that writeList
		// stored; the result is a raw ArrayList, and a null list written out comes back as null.
		pageActions = in.readArrayList(OpenPageAction.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeList(pageActions);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySettingsPageModel> CREATOR = new Parcelable.Creator<PrepaySettingsPageModel>() {
		@Override
		public PrepaySettingsPageModel createFromParcel(Parcel source) {
			return new PrepaySettingsPageModel(source);
		}

		@Override
		public PrepaySettingsPageModel[] newArray(int size) {
			return new PrepaySettingsPageModel[size];
		}
	};
}
