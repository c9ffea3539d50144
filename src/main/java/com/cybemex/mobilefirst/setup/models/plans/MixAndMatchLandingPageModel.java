/*
 * Adds an ordered list of line items of mixed kinds to the base page fields and moves them through
 * a Parcel. Its parcel form is the base fields followed by the list.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MixAndMatchLandingPageModel extends MixAndMatchBasePageModel   {
	/**
	 * Copies page type, header and presentation style from the given model and also passes the
	 * model itself to the base constructor.
	 */
	public MixAndMatchLandingPageModel(MixAndMatchBasePageModel model) {
		super(model.getPageType(), model.getPageHeader(), model.getPresentationStyle(), model);
	}

	private List<MixAndMatchLineItemModel> lineItems;

	public List<MixAndMatchLineItemModel> getLineItems() {
		return lineItems;
	}

	public void setLineItems(List<MixAndMatchLineItemModel> lineItems) {
		this.lineItems = lineItems;
	}

	protected MixAndMatchLandingPageModel(Parcel in) {
		super(in);
		// Line items are read after the base fields, matching the order in writeToParcel. Each
		// element is rebuilt with the creator of its own recorded class.
		lineItems = in.readArrayList(MixAndMatchLineItemModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// writeList writes each element with its class name, so every element in the list keeps
		// its own type and fields when read back.
		out.writeList(lineItems);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<MixAndMatchLandingPageModel> CREATOR = new Parcelable.Creator<MixAndMatchLandingPageModel>() {
		public MixAndMatchLandingPageModel createLandingPageFromParcel(Parcel in) {
			return new MixAndMatchLandingPageModel(in);
		}

		public MixAndMatchLandingPageModel[] newLandingPageArray(int size) {
			return new MixAndMatchLandingPageModel[size];
		}

		@Override
		public MixAndMatchLandingPageModel createFromParcel(Parcel parcel) {
			return createLandingPageFromParcel(parcel);
		}

		@Override
		public MixAndMatchLandingPageModel[] newArray(int i) {
			return newLandingPageArray(i);
		}
	};
}
