/*
 * Page data for the current international plans view: the base page fields copied from a
 * SetupPageModel, plus a list of SerializableMarker items held in memory. Parceling goes only
 * through the parent, so the item list is not written and a rebuilt instance has itemList null.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

import unnamed.SerializableMarker;

public class ViewCurrentIntlPlansPageModel extends SetupPageModel {
	List<SerializableMarker> itemList;

	public ViewCurrentIntlPlansPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
	}

	protected ViewCurrentIntlPlansPageModel(Parcel in) {
		super(in);
	}

	public List<SerializableMarker> getItemList() {
		return itemList;
	}

	public void setItemList(List<SerializableMarker> itemList) {
		this.itemList = itemList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Adds nothing after the parent's data, which is why the Parcel constructor reads nothing
	 * extra.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
	}

	public static final Creator<ViewCurrentIntlPlansPageModel> CREATOR = new Creator<ViewCurrentIntlPlansPageModel>() {
		@Override
		public ViewCurrentIntlPlansPageModel createFromParcel(Parcel source) {
			return new ViewCurrentIntlPlansPageModel(source);
		}

		@Override
		public ViewCurrentIntlPlansPageModel[] newArray(int size) {
			return new ViewCurrentIntlPlansPageModel[size];
		}
	};

}
