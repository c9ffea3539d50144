/*
 * Module model that adds a title and a subtitle string to ModuleModel and parcels them after the
 * superclass fields.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class ReviewPriceDetailItemModel extends ModuleModel {
	
	private String title;
	private String subtitle;

	/**
	 * Leaves title and subtitle null until the setters fill them.
	 */
	public ReviewPriceDetailItemModel() {
	}

	/**
	 * Reads the superclass fields first, then title and subtitle in the order writeToParcel writes
	 * them; changing one order without the other swaps the two strings without any error.
	 */
	protected ReviewPriceDetailItemModel(Parcel in) {
		super(in);
		title = in.readString();
		subtitle = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(subtitle);
	}

	/**
	 * Android uses this static CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<ReviewPriceDetailItemModel> CREATOR = new Parcelable.Creator<ReviewPriceDetailItemModel>() {
		@Override
		public ReviewPriceDetailItemModel createFromParcel(Parcel source) {
			return new ReviewPriceDetailItemModel(source);
		}

		@Override
		public ReviewPriceDetailItemModel[] newArray(int size) {
			return new ReviewPriceDetailItemModel[size];
		}
	};

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
