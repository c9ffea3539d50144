/*
 * Holds a title and a message as a line item whose kind tag is header, and moves them through an
 * Android Parcel. Its parcel form is the base kind tag followed by title, then message, and the
 * protected constructor that the creator calls reads them back in that order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchHybridFooterModel extends MixAndMatchLineItemModel implements Parcelable  {
	String title;
	String message;

	public MixAndMatchHybridFooterModel() {
		// The kind tag is fixed to header and is the first value this type writes to a parcel.
		super("header");

	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(this.title);
		out.writeString(this.message);
	}
	public static final Creator<MixAndMatchHybridFooterModel> CREATOR = new Creator<MixAndMatchHybridFooterModel>() {
		public MixAndMatchHybridFooterModel createHybridFooterFromParcel(Parcel in) {
			return new MixAndMatchHybridFooterModel(in);
		}

		public MixAndMatchHybridFooterModel[] newHybridFooterArray(int size) {
			return new MixAndMatchHybridFooterModel[size];
		}

		@Override
		public MixAndMatchHybridFooterModel createFromParcel(Parcel parcel) {
			return createHybridFooterFromParcel(parcel);
		}

		@Override
		public MixAndMatchHybridFooterModel[] newArray(int i) {
			return newHybridFooterArray(i);
		}
	};
	protected MixAndMatchHybridFooterModel(Parcel in) {
		super(in);
		this.title = in.readString();
		this.message = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
