/*
 * Defines a base item for plan details that holds only a kind string set by subclasses, with the
 * kind as the first and only value it writes to a Parcel.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchPlanDetailsBaseItemModel implements Parcelable {
	private final String itemKind;

	public MixAndMatchPlanDetailsBaseItemModel(String itemKind ){
		this.itemKind = itemKind;
	}

	public String getItemKind() {
		return itemKind;
	}
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Being the first value written, the tag must be the first one read, which each subclass
		// gets by calling super(in) before its own reads.
		out.writeString(this.itemKind);
	}
	protected MixAndMatchPlanDetailsBaseItemModel(Parcel in) {
		this.itemKind = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This creator builds only a base item and reads nothing beyond the kind tag.
	 */
	public static final Creator<MixAndMatchPlanDetailsBaseItemModel> CREATOR = new Creator<MixAndMatchPlanDetailsBaseItemModel>() {
		public MixAndMatchPlanDetailsBaseItemModel createBaseItemFromParcel(Parcel in) {
			return new MixAndMatchPlanDetailsBaseItemModel(in);
		}

		public MixAndMatchPlanDetailsBaseItemModel[] newBaseItemArray(int size) {
			return new MixAndMatchPlanDetailsBaseItemModel[size];
		}

		@Override
		public MixAndMatchPlanDetailsBaseItemModel createFromParcel(Parcel parcel) {
			return createBaseItemFromParcel(parcel);
		}

		@Override
		public MixAndMatchPlanDetailsBaseItemModel[] newArray(int i) {
			return newBaseItemArray(i);
		}
	};
}
