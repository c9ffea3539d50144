/*
 * Page model that adds one terms string to the fields of PageModel and can be passed through an
 * Android Parcel. The terms are set after construction with setTerms and are written after the
 * base fields, so the Parcel constructor must call super(in) before reading them back.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class UpgradeProgramTermsModel extends PageModel {

	private String terms;

	public String getTerms() {
		return terms;
	}

	public void setTerms(String terms) {
		this.terms = terms;
	}

	/**
	 * Builds the page from the base fields only; terms stays null until setTerms is called.
	 */
	public UpgradeProgramTermsModel(String pageType, String title,
			String subTitle) {
		super(pageType, title, subTitle);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(terms);
	}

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

	/**
	 * Reads in the same order writeToParcel writes: base fields first, then terms, and a null
	 * terms string round-trips as null.
	 */
	protected UpgradeProgramTermsModel(Parcel in) {
		super(in);
		terms = in.readString();
	}

}
