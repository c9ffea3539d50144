/*
 * Immutable title and subtitle pair used as a row in IntlViewDetailsPageDataModel's item list and
 * parceled as two strings.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemListModel implements Parcelable {
	
	private final String title;
	private final String subTitle;
	
	public ItemListModel(String title, String subTitle) {
		this.title = title;
		this.subTitle = subTitle;
	}
	
	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(subTitle);
	}

	/**
	 * Reads title and then subTitle, the order writeToParcel writes them. Either value comes back
	 * null if null was written.
	 */
	protected ItemListModel(Parcel in) {
		title = in.readString();
		subTitle = in.readString();
	}

	public static final Creator<ItemListModel> CREATOR = new Creator<ItemListModel>() {
		public ItemListModel createFromParcel(Parcel source) {
			return new ItemListModel(source);
		}

		public ItemListModel[] newArray(int size) {
			return new ItemListModel[size];
		}
	};

}
