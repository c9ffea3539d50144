/*
 * Extends a setup page with one extra value, a ZIP code string. The string is set after
 * construction and is carried through a Parcel after the superclass's data.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class BillingZipPageModel extends SetupPageModel {
	String zipCode;

	public BillingZipPageModel (SetupPageModel page){
        // Copies only the page type, header and presentation style from the given page. zipCode
        // starts null until setZipCode is called.
        super(page.getPageType(),page.getPageHeader(),page.getPresentationStyle());
    }
	
	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written last, after the superclass data, and the Parcel constructor reads it last.
		// writeString accepts null, and readString returns it as null.
		dest.writeString(this.zipCode);
	}

	protected BillingZipPageModel(Parcel in) {
		super(in);
		this.zipCode = in.readString();
	}

	public static final Parcelable.Creator<BillingZipPageModel> CREATOR = new Parcelable.Creator<BillingZipPageModel>() {
		@Override
		public BillingZipPageModel createFromParcel(Parcel source) {
			return new BillingZipPageModel(source);
		}

		@Override
		public BillingZipPageModel[] newArray(int size) {
			return new BillingZipPageModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		BillingZipPageModel that = (BillingZipPageModel) o;
		// Equality and hash both use only zipCode, so they stay consistent with each other.
		return new EqualsBuilder()
				.append(zipCode, that.zipCode).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(zipCode)
				.toHashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
