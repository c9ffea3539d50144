/*
 * Holds one title and subtitle pair of a specs list, set only at construction, and carries the
 * pair through an Android Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

public class SpecsDetailsItemModel implements Parcelable {
	private String title;
	private String subTitle;

	public SpecsDetailsItemModel(String title, String subTitle){
		this.title = title;
		this.subTitle = subTitle;
	}
    @Override
	public int describeContents() {
		return 0;
	}

    @Override
	public void writeToParcel(Parcel dest, int flags) {
		// Title first, then subtitle, which is the order the Parcel constructor reads them back.
		dest.writeString(title);
		dest.writeString(subTitle);
	}


	protected SpecsDetailsItemModel(Parcel in) {
		title = in.readString();
		subTitle = in.readString();
	}

	public static final Creator<SpecsDetailsItemModel> CREATOR = new Creator<SpecsDetailsItemModel>() {
		// SpecsDetailsModel rebuilds its items through this creator via createTypedArrayList.
		public SpecsDetailsItemModel readFromParcel(Parcel in) {
			return new SpecsDetailsItemModel(in);
		}

		public SpecsDetailsItemModel[] newSpecsDetailsItemModelArray(int size) {
			return new SpecsDetailsItemModel[size];
		}

		@Override
		public SpecsDetailsItemModel createFromParcel(Parcel source) {
			return readFromParcel(source);
		}

		@Override
		public SpecsDetailsItemModel[] newArray(int size) {
			return newSpecsDetailsItemModelArray(size);
		}
	};

	public String getTitle() {
		return title;
	}

	/**
	 * May be null when null was passed in or parcelled.
	 */
	public String getSubTitle() {
		return subTitle;
	}
}
