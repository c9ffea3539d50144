/*
 * Page model for the international details screen that adds a page title and a list of
 * title/subtitle rows to SetupPageModel. writeToParcel and the Parcel constructor must stay in
 * step: superclass data first, then pageTitle, then itemList.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class IntlViewDetailsPageDataModel extends SetupPageModel {

	private List<ItemListModel> itemList;
	private String pageTitle;
	
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
		dest.writeString(pageTitle);
		dest.writeTypedList(itemList);
	}
	
	/**
	 * Copies only the page type, header and presentation style from the given model, so itemList
	 * and pageTitle stay null until their setters are called.
	 */
	public IntlViewDetailsPageDataModel(SetupPageModel pageModel) {
		super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
	}

	protected IntlViewDetailsPageDataModel(Parcel in) {
		super(in);
		pageTitle = in.readString();
		// createTypedArrayList returns null when writeTypedList was given null, so itemList can be
		// null after unparceling.
		itemList = in.createTypedArrayList(ItemListModel.CREATOR);
	}

	public static final Creator<IntlViewDetailsPageDataModel> CREATOR = new Creator<IntlViewDetailsPageDataModel>() {
		public IntlViewDetailsPageDataModel createFromParcel(Parcel source) {
			return new IntlViewDetailsPageDataModel(source);
		}

		public IntlViewDetailsPageDataModel[] newArray(int size) {
			return new IntlViewDetailsPageDataModel[size];
		}
	};

	public List<ItemListModel> getItemList() {
		return itemList;
	}

	public void setItemList(List<ItemListModel> itemList) {
		this.itemList = itemList;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}
	
}
