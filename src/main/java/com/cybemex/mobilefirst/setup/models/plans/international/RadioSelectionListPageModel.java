/*
 * Page data for a radio selection screen: the common page fields copied from an existing
 * SetupPageModel, plus the list of rows and a selectable flag. Parceling appends the rows and then
 * the flag after the parent's data, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class RadioSelectionListPageModel extends SetupPageModel {

	List<RadioSelectionArrayItemModel> itemList;
	boolean selectable;

	/**
	 * Copies only the page type, header and presentation style from the given model; itemList
	 * starts null and selectable false until the setters run.
	 */
	public RadioSelectionListPageModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
	}

	public List<RadioSelectionArrayItemModel> getItemList() {
		return itemList;
	}

	public void setItemList(List<RadioSelectionArrayItemModel> itemList) {
		this.itemList = itemList;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList accepts a null list, and createTypedArrayList then returns null, so a
		// missing list survives the round trip.
		dest.writeTypedList(itemList);
		dest.writeByte((byte) (selectable ? 1 : 0));
	}

	protected RadioSelectionListPageModel(Parcel in) {
		super(in);
		this.itemList = in.createTypedArrayList(RadioSelectionArrayItemModel.CREATOR);
		this.selectable = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RadioSelectionListPageModel> CREATOR = new Parcelable.Creator<RadioSelectionListPageModel>() {
		@Override
		public RadioSelectionListPageModel createFromParcel(Parcel source) {
			return new RadioSelectionListPageModel(source);
		}

		@Override
		public RadioSelectionListPageModel[] newArray(int size) {
			return new RadioSelectionListPageModel[size];
		}
	};

}
