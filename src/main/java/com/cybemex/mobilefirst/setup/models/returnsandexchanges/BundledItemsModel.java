/*
 * Holds a titled group of bundled items, each item carrying only a title, and moves the group
 * through a Parcel. The outer model writes title, titleColor, then the item list through
 * writeTypedList. Reading rebuilds the list with BundledItem.CREATOR in the same order, so the
 * read and write orders of both classes must stay in step. Equality and hashing use title,
 * titleColor and the items list, and list equality falls through to BundledItem.equals, which
 * compares titles.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BundledItemsModel implements Parcelable {

	public static final Creator<BundledItemsModel> CREATOR = new Creator<BundledItemsModel>() {
		@Override
		public BundledItemsModel createFromParcel(Parcel in) {
			return new BundledItemsModel(in);
		}

		@Override
		public BundledItemsModel[] newArray(int size) {
			return new BundledItemsModel[size];
		}
	};
	private String title;
	private String titleColor;
	/**
	 * Elements are the nested BundledItem type below, and a null list survives a Parcel round trip
	 * as null.
	 */
	private List<BundledItem> items;

	public BundledItemsModel() {

	}

	protected BundledItemsModel(Parcel in) {
		title = in.readString();
		titleColor = in.readString();
		// Depends on each element having been written by BundledItem.writeToParcel, which writes a
		// single string per item.
		items = in.createTypedArrayList(BundledItem.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(titleColor);
		dest.writeTypedList(items);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleColor(String titleColor) {
		this.titleColor = titleColor;
	}

	public List<BundledItem> getItems() {
		return items;
	}

	public void setItems(List<BundledItem> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, so equal objects get equal hashes.
		return new HashCodeBuilder().append(title).append(titleColor).append(items).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof BundledItemsModel))
			return false;
		BundledItemsModel that = (BundledItemsModel) obj;
		return new EqualsBuilder().append(this.title, that.title).append(this.titleColor, that.titleColor)
				.append(this.items, that.items).isEquals();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Single-title element of the items list. It has its own CREATOR so the outer list can be
	 * rebuilt element by element.
	 */
	public static class BundledItem implements Parcelable {

		public static final Creator<BundledItem> CREATOR = new Creator<BundledItem>() {
			@Override
			public BundledItem createFromParcel(Parcel in) {
				return new BundledItem(in);
			}

			@Override
			public BundledItem[] newArray(int size) {
				return new BundledItem[size];
			}
		};
		private String title;

		public BundledItem() {

		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		protected BundledItem(Parcel in) {
			// Reads the one string that writeToParcel wrote, so adding a field here needs the
			// matching write in the same position.
			title = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this);
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder().append(title).toHashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this)
				return true;
			if (!(obj instanceof BundledItem))
				return false;
			BundledItem that = (BundledItem) obj;
			// Two items are equal when their titles are equal. No other state takes part.
			return new EqualsBuilder().append(this.title, that.title).isEquals();
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
