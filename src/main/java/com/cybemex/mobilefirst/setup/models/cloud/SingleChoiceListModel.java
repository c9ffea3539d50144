/*
 * Page model for a single-choice list that adds a list of radio selection items to the page
 * fields. When parcelled, it writes that list after the parent's data.
 */
package com.cybemex.mobilefirst.setup.models.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.List;

public class SingleChoiceListModel extends SetupPageModel implements Parcelable {

	List<RadioSelectionArrayItemModel> itemList;

	/**
	 * Copies only the page type, header and presentation style from the given page. itemList stays
	 * null until setItemList is called.
	 */
	public SingleChoiceListModel(SetupPageModel page) {
		super(page.getPageType(), page.getPageHeader(),
				page.getPresentationStyle());
	}

	public static final Parcelable.Creator<SingleChoiceListModel> CREATOR = new Parcelable.Creator<SingleChoiceListModel>() {
		@Override
		public SingleChoiceListModel createFromParcel(Parcel in) {
			return new SingleChoiceListModel(in);
		}

		@Override
		public SingleChoiceListModel[] newArray(int size) {
			return new SingleChoiceListModel[size];
		}
	};

	protected SingleChoiceListModel(Parcel in) {
		super(in);
		// createTypedArrayList returns null when writeTypedList was given a null list, so an unset
		// list comes through a round trip as null.
		itemList = in.createTypedArrayList(RadioSelectionArrayItemModel.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parcel constructor reads the parent's fields first
		super.writeToParcel(dest, flags);
		dest.writeTypedList(itemList);
	}

	public List<RadioSelectionArrayItemModel> getItemList() {
		return itemList;
	}

	public void setItemList(List<RadioSelectionArrayItemModel> itemList) {
		this.itemList = itemList;
	}

}
