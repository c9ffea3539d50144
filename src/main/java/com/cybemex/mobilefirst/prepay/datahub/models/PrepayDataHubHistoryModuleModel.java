/*
 * Groups the entries of a history response into a list that is parcelled as a typed list after the
 * PrepayModuleModel fields. The public constructor starts with an empty list. The private parcel
 * constructor, reachable only through CREATOR, replaces that list with the one read from the
 * parcel.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayDataHubHistoryModuleModel extends PrepayModuleModel {

	private List<PrepayDataHubHistoryListModel> lists = new ArrayList<PrepayDataHubHistoryListModel>();

	public List<PrepayDataHubHistoryListModel> getLists() {
		return lists;
	}

	public void setLists(List<PrepayDataHubHistoryListModel> lists) {
		this.lists = lists;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Entries are written without class names, so every element must be readable by
		// PrepayDataHubHistoryListModel.CREATOR; a null list comes back as null.
		dest.writeTypedList(lists);
	}

	public static final Parcelable.Creator<PrepayDataHubHistoryModuleModel> CREATOR = new Parcelable.Creator<PrepayDataHubHistoryModuleModel>() {

		@Override
		public PrepayDataHubHistoryModuleModel createFromParcel(Parcel source) {
			return new PrepayDataHubHistoryModuleModel(source);
		}

		@Override
		public PrepayDataHubHistoryModuleModel[] newArray(int size) {
			return new PrepayDataHubHistoryModuleModel[size];
		}
	};

	private PrepayDataHubHistoryModuleModel(Parcel src) {
		super(src);
		lists = src.createTypedArrayList(PrepayDataHubHistoryListModel.CREATOR);
	}

	public PrepayDataHubHistoryModuleModel() {
	}
}
