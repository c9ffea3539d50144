/*
 * Holds a price, a price suffix and strike text as strings, and moves them across a Parcel in that
 * order. DeviceColor's price map holds the PriceMapModel from the Scan package, not this type.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceMapModel implements Parcelable {

	private String price;
	private String priceSuffix;
	private String strikeText;

	/**
	 * All three fields stay null after this constructor; writeString stores those nulls and
	 * readString returns them as null.
	 */
	public PriceMapModel() {

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(price);
		dest.writeString(priceSuffix);
		dest.writeString(strikeText);
	}

	protected PriceMapModel(Parcel in) {
		price = in.readString();
		priceSuffix = in.readString();
		strikeText = in.readString();
	}

	public static final Creator<PriceMapModel> CREATOR = new Creator<PriceMapModel>() {
		public PriceMapModel createFromParcel(Parcel parcel) {
			return createPriceMapModel(parcel);
		}

		public PriceMapModel[] newArray(int size) {
			return createPriceMapModelArray(size);
		}

		public PriceMapModel createPriceMapModel(Parcel parcel) {
			return new PriceMapModel(parcel);
		}

		public PriceMapModel[] createPriceMapModelArray(int size) {
			return new PriceMapModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
