/*
 * Defines the base line item, tagged with a kind string that subclasses set and that is the first
 * value in every parcel of this hierarchy.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchLineItemModel implements Parcelable {
	private final String itemKind;

	public MixAndMatchLineItemModel(String itemKind ){
		this.itemKind = itemKind;
	}

	public String getItemKind() {
		return itemKind;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Written first so that each subclass reading constructor, which calls super(in) before
		// its own reads, finds the tag at the start.
		out.writeString(this.itemKind);
	}
	protected MixAndMatchLineItemModel(Parcel in) {
		this.itemKind = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Builds only a base item; subclass data is read only through a subclass creator.
	 */
	public static final Creator<MixAndMatchLineItemModel> CREATOR = new Creator<MixAndMatchLineItemModel>() {
		public MixAndMatchLineItemModel createLineItemFromParcel(Parcel in) {
			return new MixAndMatchLineItemModel(in);
		}

		public MixAndMatchLineItemModel[] newLineItemArray(int size) {
			return new MixAndMatchLineItemModel[size];
		}

		@Override
		public MixAndMatchLineItemModel createFromParcel(Parcel parcel) {
			return createLineItemFromParcel(parcel);
		}

		@Override
		public MixAndMatchLineItemModel[] newArray(int i) {
			return newLineItemArray(i);
		}
	};
}
