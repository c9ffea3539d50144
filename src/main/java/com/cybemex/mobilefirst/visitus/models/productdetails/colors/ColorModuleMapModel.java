/*
 * Wraps a single ColorList so it can be nested as one Parcelable inside ChooseColorResponseModel.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModuleMapModel implements Parcelable {

	private ColorList colorList;

	/**
	 * colorList stays null after this constructor, so writeParcelable writes a null marker that
	 * the Parcel constructor reads back as null.
	 */
	public ColorModuleMapModel() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(colorList, flags);
	}

	protected ColorModuleMapModel(Parcel in) {
		// The ColorList class loader lets the framework find ColorList.CREATOR.
		colorList = in.readParcelable(ColorList.class.getClassLoader());
	}

	public static final Creator<ColorModuleMapModel> CREATOR = new Creator<ColorModuleMapModel>() {
		public ColorModuleMapModel createFromParcel(Parcel parcel) {
			return createColorModuleMapModel(parcel);
		}

		public ColorModuleMapModel[] newArray(int size) {
			return createColorModuleMapModelArray(size);
		}

		public ColorModuleMapModel createColorModuleMapModel(Parcel parcel) {
			return new ColorModuleMapModel(parcel);
		}

		public ColorModuleMapModel[] createColorModuleMapModelArray(int size) {
			return new ColorModuleMapModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
