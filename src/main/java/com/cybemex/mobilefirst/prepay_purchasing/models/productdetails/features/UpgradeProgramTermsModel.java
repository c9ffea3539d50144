/*
 * Page model that adds one terms string to the state PageModel already carries, and writes it to
 * and rebuilds it from a Parcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class UpgradeProgramTermsModel extends PageModel {

	/**
	 * Android uses this to rebuild instances through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<UpgradeProgramTermsModel> CREATOR = new Parcelable.Creator<UpgradeProgramTermsModel>() {
		@Override
		public UpgradeProgramTermsModel createFromParcel(Parcel in) {
			return new UpgradeProgramTermsModel(in);
		}

		@Override
		public UpgradeProgramTermsModel[] newArray(int size) {
			return new UpgradeProgramTermsModel[size];
		}
	};

	private String terms;

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Superclass fields go first, so terms sits after them in the Parcel; the constructor
		// reads in the same order by calling super(in) before reading terms.
		super.writeToParcel(out, flags);
		out.writeString(terms);
	}

	protected UpgradeProgramTermsModel(Parcel in) {
		super(in);
		terms = in.readString();
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
