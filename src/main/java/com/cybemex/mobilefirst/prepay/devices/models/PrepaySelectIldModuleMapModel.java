/*
 * Wraps a single links object for the ILD selection response so it can travel in a Parcel; the
 * parcel constructor reads exactly the one value that writeToParcel writes.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDModuleLinksModel;

public class PrepaySelectIldModuleMapModel implements Parcelable {
	private PrepayAddNewILDModuleLinksModel links;

	public PrepayAddNewILDModuleLinksModel getLinks() {
		return this.links;
	}

	public void setLinks(final PrepayAddNewILDModuleLinksModel links) {
		this.links = links;
	}

	/**
	 * links starts null and stays null until setLinks is called.
	 */
	public PrepaySelectIldModuleMapModel() {}

	/**
	 * Uses the links class's class loader so that readParcelable can find the concrete class and
	 * its CREATOR.
	 */
	protected PrepaySelectIldModuleMapModel(final Parcel in) {
		this.links = in.readParcelable(PrepayAddNewILDModuleLinksModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeParcelable(this.links, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySelectIldModuleMapModel> CREATOR = new Parcelable.Creator<PrepaySelectIldModuleMapModel>() {
		@Override
		public PrepaySelectIldModuleMapModel createFromParcel(final Parcel source) {
			return new PrepaySelectIldModuleMapModel(source);
		}

		@Override
		public PrepaySelectIldModuleMapModel[] newArray(final int size) {
			return new PrepaySelectIldModuleMapModel[size];
		}
	};
}
