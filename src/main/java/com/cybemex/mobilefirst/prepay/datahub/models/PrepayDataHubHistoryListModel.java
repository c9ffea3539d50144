/*
 * Represents one entry of the data-hub history list and keeps, as its summary, the selected date
 * range taken from a usage model. When parcelled it adds that single string after the
 * ModuleListModel fields and reads it back from the same position.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import unnamed.ModuleUsageModel;

public class PrepayDataHubHistoryListModel extends ModuleListModel {

	private String summary;

	/**
	 * Copies only the date-range string and does not keep the usage model; a null argument throws
	 * NullPointerException.
	 */
	public PrepayDataHubHistoryListModel(ModuleUsageModel moduleUsageModel) {
		this.summary = moduleUsageModel.getDateRangeSelected();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(summary);
	}

	public static final Parcelable.Creator<PrepayDataHubHistoryListModel> CREATOR = new Parcelable.Creator<PrepayDataHubHistoryListModel>() {
		@Override
		public PrepayDataHubHistoryListModel createFromParcel(Parcel source) {
			return new PrepayDataHubHistoryListModel(source);
		}

		@Override
		public PrepayDataHubHistoryListModel[] newArray(int size) {
			return new PrepayDataHubHistoryListModel[size];
		}
	};

	protected PrepayDataHubHistoryListModel(Parcel in) {
		super(in);
		summary = in.readString();
	}
}
