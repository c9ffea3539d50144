/*
 * Wraps one TitleImageBackgroundModel so it can cross Android Parcels. It is set through a setter,
 * written as a single parcelable and read back by the protected constructor.
 */
package com.cybemex.mobilefirst.visitus.models.express;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.template.TitleImageBackgroundModel;

public class ExpressStoreVZWPassPageMapModel implements Parcelable {

	/**
	 * Null until the setter or the parcel constructor assigns it. A null value is still written,
	 * and it reads back as null.
	 */
	private TitleImageBackgroundModel titleImageBackground;

	public ExpressStoreVZWPassPageMapModel() {
	}

	public void setTitleImageBackground(TitleImageBackgroundModel titleImageBackground) {
		this.titleImageBackground = titleImageBackground;
	}

	public static final Parcelable.Creator<ExpressStoreVZWPassPageMapModel> CREATOR = new Parcelable.Creator<ExpressStoreVZWPassPageMapModel>() {

		@Override
		public ExpressStoreVZWPassPageMapModel createFromParcel(Parcel source) {
			return new ExpressStoreVZWPassPageMapModel(source);
		}

		@Override
		public ExpressStoreVZWPassPageMapModel[] newArray(int size) {
			return new ExpressStoreVZWPassPageMapModel[size];
		}

	};

	@Override
	public int describeContents() {
		return 0;
	}

	protected ExpressStoreVZWPassPageMapModel(Parcel in){
		// Reads the single parcelable written by writeToParcel, using that type's class loader.
		this.titleImageBackground = in.readParcelable(TitleImageBackgroundModel.class.getClassLoader());

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This is the only value written, so the parcel constructor reads nothing else.
		dest.writeParcelable(this.titleImageBackground, flags);
	}
}
